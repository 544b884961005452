/* Stand-in for RongCloud IMKit (io.rong.imkit.fragment.ConversationListFragment): a support-library
   Fragment built in code (no app resources) listing the in-memory conversations of RongIM on this device,
   most recent first: title = the cached user name (else the target id), then the last message's text.
   setUri limits the list to the conversation types named as query parameters of the uri (all types when it
   names none). A tap opens the conversation as RongIM.startConversation does. Refreshes in onResume and
   whenever the store changes while shown. */
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * Lists the device's stored conversations, filtered by the uri's conversation types, and keeps the
 * list current while the fragment is shown. A uri given through setUri wins over one restored in
 * onCreate from the saved state, and onSaveInstanceState saves it back. The adapter exists only
 * after onCreateView, and refresh does nothing before then. onResume registers the store observer
 * and reloads the list; onPause unregisters it. Each row's title and text are looked up again
 * through RongIM every time the row is drawn.
 */
public class ConversationListFragment extends Fragment {
    private static final String KEY_URI = "rong_conversation_list_uri";

    private Uri uri;
    private ConversationAdapter adapter;
    private final Runnable storeObserver = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (uri == null && savedInstanceState != null) {
            String saved = savedInstanceState.getString(KEY_URI);
            uri = saved == null ? null : Uri.parse(saved);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ListView listView = new ListView(context);
        TextView empty = new TextView(context);
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(empty);
        adapter = new ConversationAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = adapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                        conversation.getTargetId(), titleOf(conversation));
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().addStoreObserver(storeObserver);
        refresh();
    }

    @Override
    public void onPause() {
        RongIM.getInstance().removeStoreObserver(storeObserver);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (uri != null) {
            outState.putString(KEY_URI, uri.toString());
        }
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        List<Conversation> shown = new ArrayList<Conversation>();
        for (Conversation conversation : RongIM.getInstance().getConversationList()) {
            if (isShown(conversation.getConversationType())) {
                shown.add(conversation);
            }
        }
        adapter.setItems(shown);
    }

    private boolean isShown(Conversation.ConversationType type) {
        if (uri == null || uri.isOpaque() || uri.getQueryParameterNames().isEmpty()) {
            return true;
        }
        return uri.getQueryParameter(type.getName()) != null;
    }

    private static String titleOf(Conversation conversation) {
        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo info = RongIM.getInstance().getUserInfo(conversation.getTargetId());
            if (info != null && !TextUtils.isEmpty(info.getName())) {
                return info.getName();
            }
        }
        return conversation.getTargetId();
    }

    private static class ConversationAdapter extends ArrayAdapter<Conversation> {
        ConversationAdapter(Context context) {
            super(context, 0);
        }

        void setItems(List<Conversation> items) {
            clear();
            addAll(items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                Context context = parent.getContext();
                int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        context.getResources().getDisplayMetrics());
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(pad, pad, pad, pad);
                TextView title = new TextView(context);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setSingleLine(true);
                title.setEllipsize(TextUtils.TruncateAt.END);
                TextView text = new TextView(context);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                text.setSingleLine(true);
                text.setEllipsize(TextUtils.TruncateAt.END);
                row.addView(title);
                row.addView(text);
            }
            Conversation conversation = getItem(position);
            ((TextView) row.getChildAt(0)).setText(titleOf(conversation));
            ((TextView) row.getChildAt(1)).setText(RongIM.getInstance().getMessageSummary(conversation.getLatestMessage()));
            return row;
        }
    }
}
