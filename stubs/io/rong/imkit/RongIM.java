/* Stand-in for RongCloud IMKit (io.rong.imkit.RongIM): a working in-memory IM on this device, per process.
   sendMessage runs the app's OnSendMessageListener, stores the message in its conversation and reports
   through the send callbacks; conversations can be listed, cleared and removed; a user-info cache is fed by
   refreshUserInfoCache and the app's UserInfoProvider; quiet hours are stored; start...Chat opens the app's
   conversation screen through a rong://<package>/conversation/<type>?targetId=..&title=.. VIEW intent.
   Nothing goes over the network. Only the members the app calls, plus what the stand-in fragments need. */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class RongIM {

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface OnSendMessageListener {
        /** Called before a message is sent; the returned message is sent, null cancels the send. */
        Message onSend(Message message);

        /** Called after a message was sent; the error code is null when it was sent. */
        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public enum SentMessageErrorCode {
        UNKNOWN
    }

    private static final RongIM INSTANCE = new RongIM();
    private static volatile ConversationBehaviorListener conversationBehaviorListener;
    private static volatile UserInfoProvider userInfoProvider;

    /** One stored conversation. */
    private static final class Entry {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<Message>();

        Entry(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private final Object lock = new Object();
    /** Conversations in the order of their last activity (most recent last). */
    private final LinkedHashMap<String, Entry> conversations = new LinkedHashMap<String, Entry>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<String, UserInfo>();
    private final Set<String> askedUserIds = new HashSet<String>();
    private final Map<Message, String> pushContents = new WeakHashMap<Message, String>();
    private final List<Runnable> storeObservers = new CopyOnWriteArrayList<Runnable>();
    private volatile OnSendMessageListener sendMessageListener;
    private String quietHoursStartTime;
    private int quietHoursSpanMinutes;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    // ---- listeners and user info ----

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    /** The listener the conversation screen reports message clicks to (used by ConversationFragment). */
    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    /** The provider is asked once per unknown user id; answers are kept in memory whatever the flag says. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        synchronized (INSTANCE.lock) {
            INSTANCE.askedUserIds.clear();
        }
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) {
            return;
        }
        synchronized (lock) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
        notifyStoreObservers();
    }

    /** The cached user info; when absent the UserInfoProvider is asked (once per id), null if unknown. */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        synchronized (lock) {
            UserInfo cached = userInfoCache.get(userId);
            if (cached != null || askedUserIds.contains(userId)) {
                return cached;
            }
            askedUserIds.add(userId);
        }
        UserInfoProvider provider = userInfoProvider;
        UserInfo answer = provider == null ? null : provider.getUserInfo(userId);
        if (answer != null && userId.equals(answer.getUserId())) {
            synchronized (lock) {
                userInfoCache.put(userId, answer);
            }
            return answer;
        }
        synchronized (lock) {
            return userInfoCache.get(userId);
        }
    }

    // ---- messages ----

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message == null) {
            return;
        }
        OnSendMessageListener listener = sendMessageListener;
        if (listener != null) {
            message = listener.onSend(message);
            if (message == null) {
                return; // cancelled by the app
            }
        }
        if (message.getConversationType() == null || message.getTargetId() == null
                || message.getTargetId().length() == 0 || message.getContent() == null) {
            if (callback != null) {
                callback.onError(message, RongIMClient.ErrorCode.PARAMETER_ERROR);
            }
            if (listener != null) {
                listener.onSent(message, SentMessageErrorCode.UNKNOWN);
            }
            return;
        }
        message.setSentTime(System.currentTimeMillis());
        synchronized (lock) {
            String key = key(message.getConversationType(), message.getTargetId());
            Entry entry = conversations.remove(key);
            if (entry == null) {
                entry = new Entry(message.getConversationType(), message.getTargetId());
            }
            entry.messages.add(message);
            conversations.put(key, entry);
            if (pushContent != null && pushContent.length() > 0) {
                pushContents.put(message, pushContent);
            }
        }
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        if (listener != null) {
            listener.onSent(message, null);
        }
        notifyStoreObservers();
    }

    /** The stored conversations, most recent first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<Conversation>();
        synchronized (lock) {
            for (Entry entry : conversations.values()) {
                Message latest = entry.messages.isEmpty() ? null : entry.messages.get(entry.messages.size() - 1);
                list.add(new Conversation(entry.type, entry.targetId, latest));
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** The stored messages of one conversation, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        synchronized (lock) {
            Entry entry = conversations.get(key(type, targetId));
            return entry == null ? new ArrayList<Message>() : new ArrayList<Message>(entry.messages);
        }
    }

    /** A line of text describing a message: a text message's text, else the push content it was sent with. */
    public String getMessageSummary(Message message) {
        if (message == null || message.getContent() == null) {
            return "";
        }
        if (message.getContent() instanceof TextMessage) {
            String text = ((TextMessage) message.getContent()).getContent();
            return text == null ? "" : text;
        }
        synchronized (lock) {
            String pushContent = pushContents.get(message);
            if (pushContent != null) {
                return pushContent;
            }
        }
        return "[" + message.getContent().getClass().getSimpleName() + "]";
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        synchronized (lock) {
            Entry entry = conversations.get(key(type, targetId));
            if (entry != null) {
                entry.messages.clear();
            }
        }
        notifyStoreObservers();
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** Removes every conversation (and its messages) of the given types. */
    public void clearConversations(RongIMClient.ResultCallback<Boolean> callback, Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = types == null
                ? new ArrayList<Conversation.ConversationType>() : Arrays.asList(types);
        synchronized (lock) {
            Iterator<Entry> it = conversations.values().iterator();
            while (it.hasNext()) {
                if (wanted.contains(it.next().type)) {
                    it.remove();
                }
            }
        }
        notifyStoreObservers();
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    // ---- notification quiet hours ----

    /** Stores quiet hours starting at startTime ("HH:MM:SS") for spanMinutes (1..1439). */
    public void setNotificationQuietHours(String startTime, int spanMinutes, RongIMClient.OperationCallback callback) {
        if (startTime == null || !startTime.matches("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d")
                || spanMinutes <= 0 || spanMinutes >= 1440) {
            if (callback != null) {
                callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        synchronized (lock) {
            quietHoursStartTime = startTime;
            quietHoursSpanMinutes = spanMinutes;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void removeNotificationQuietHours(RongIMClient.OperationCallback callback) {
        synchronized (lock) {
            quietHoursStartTime = null;
            quietHoursSpanMinutes = 0;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Reports the stored quiet hours: (null, 0) when none are set. */
    public void getNotificationQuietHours(RongIMClient.GetNotificationQuietHoursCallback callback) {
        String start;
        int span;
        synchronized (lock) {
            start = quietHoursStartTime;
            span = quietHoursSpanMinutes;
        }
        if (callback != null) {
            callback.onSuccess(start, span);
        }
    }

    // ---- opening the conversation screen ----

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    /** There is no customer-service backend here: this opens an ordinary in-memory conversation. */
    public void startCustomerServiceChat(Context context, String targetId, String title, CSCustomServiceInfo info) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        if (context == null || type == null || targetId == null || targetId.length() == 0) {
            return;
        }
        Uri.Builder builder = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.getName().toLowerCase(Locale.ROOT))
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            builder.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- change notification for the stand-in fragments ----

    /** Runs the observer (on the main thread) whenever messages, conversations or user infos change. */
    public void addStoreObserver(Runnable observer) {
        if (observer != null && !storeObservers.contains(observer)) {
            storeObservers.add(observer);
        }
    }

    public void removeStoreObserver(Runnable observer) {
        storeObservers.remove(observer);
    }

    private void notifyStoreObservers() {
        if (storeObservers.isEmpty()) {
            return;
        }
        Runnable all = new Runnable() {
            @Override
            public void run() {
                for (Runnable observer : storeObservers) {
                    observer.run();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            all.run();
        } else {
            new Handler(Looper.getMainLooper()).post(all);
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.name()) + "/" + targetId;
    }
}
