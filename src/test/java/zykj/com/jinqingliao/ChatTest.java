/*
 * Robolectric tests drive the chat side of the app: the conversation list, a private conversation,
 * the friend list, greetings, notices, quiet hours and calls. Each test logs in as a numbered user
 * and works the real screens through clicks, typing and popups. It then checks the effects in the
 * RongIM history, in the server's user records (read through num) and in started intents. The
 * RongIM singleton is shared by all tests, so emptyIm clears it before each one. Most actions end
 * with settle, because a screen often sends several requests and the assertions need every answer
 * to have arrived.
 */
package zykj.com.jinqingliao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import io.rong.callkit.RongCallKit;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import zykj.com.jinqingliao.activity.AddSayHelloActivity;
import zykj.com.jinqingliao.activity.ConversationActivity;
import zykj.com.jinqingliao.activity.MainActivity;
import zykj.com.jinqingliao.activity.MyFriendActivity;
import zykj.com.jinqingliao.activity.RechargeActivity;
import zykj.com.jinqingliao.activity.RemindActivity;
import zykj.com.jinqingliao.activity.ReminderActivity;
import zykj.com.jinqingliao.activity.ReportActivity;
import zykj.com.jinqingliao.activity.SayHelloActivity;
import zykj.com.jinqingliao.activity.SystemActivity;
import zykj.com.jinqingliao.activity.UserInfoPreActivity;
import zykj.com.jinqingliao.activity.UserPageActivity;
import zykj.com.jinqingliao.activity.VipActivity;
import zykj.com.jinqingliao.gift.GiftMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTest {

    /**
     * Short alias, because every conversation in these tests is private.
     */
    private static final Conversation.ConversationType PRIVATE = Conversation.ConversationType.PRIVATE;

    /**
     * Runs before every test so RongIM carries no listener or conversation from an earlier test;
     * history sizes asserted below can then start from zero.
     */
    @Before
    public void emptyIm() {
        RongIM.getInstance().setSendMessageListener(null);
        // Passing every ConversationType value clears all kinds of conversations, not only private
        // ones.
        RongIM.getInstance().clearConversations(null, Conversation.ConversationType.values());
    }

    /** Opens the conversation screen as RongIM.startPrivateChat does, and waits for the user data to arrive. */
    private static ConversationActivity chat(int me, String targetId) {
        // Opens the conversation with the same deep-link URI the app would use, so
        // ConversationActivity is built from intent data rather than from extras.
        loginAs(me);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://zykj.com.jinqingliao/conversation/private?targetId=" + targetId + "&title=t"));
        ConversationActivity a = start(ConversationActivity.class, intent);
        // The left compound drawable of the title is set only after the other user's data arrives,
        // so its presence is the signal that loading finished; conversationSendsTexts later checks
        // that it is the online icon.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_head)).getCompoundDrawables()[0] != null);
        settle();
        return a;
    }

    /** Lets the other answers (asked for together with the one waited for) arrive. */
    private static void settle() {
        // Waits on the wall clock rather than a condition: 400 ms from now, so replies that are
        // not watched directly can still land before the caller asserts.
        long end = System.currentTimeMillis() + 400;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * The input and send button ids come from ConversationFragment, so this works on any screen
     * that hosts that fragment.
     */
    private static void send(Activity a, String text) {
        type(a, ConversationFragment.INPUT_ID, text);
        click(a, ConversationFragment.SEND_ID);
        settle();
    }

    /**
     * Reads the stored private history with the given user; the tests compare its size before and
     * after sends and gifts.
     */
    private static List<Message> history(String targetId) {
        return RongIM.getInstance().getHistoryMessages(PRIVATE, targetId);
    }

    /**
     * Acts on the most recent popup, so it must be called while the popup opened by the previous
     * click is still the latest one.
     */
    private static void tapInPopup(int id) {
        popup().getContentView().findViewById(id).performClick();
        settle();
    }

    /**
     * A RecyclerView built off-screen has no laid-out children; measuring and laying it out at an
     * exact 1080x1920 size creates the view holders. Without this step
     * findViewHolderForAdapterPosition returns null and the call throws; a position beyond what
     * fits on that size fails the same way.
     */
    private static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the gift popup of the conversation, chooses the gift at that place and confirms. */
    private static void giveGift(ConversationActivity a, int position) {
        // The gift button opens the popup, and the gift list inside it fills asynchronously.
        click(a, R.id.iv_gift);
        RecyclerView gifts = popup().getContentView().findViewById(R.id.recycler_gift);
        // Waits for all six gifts to load, because clicking a position before the adapter holds it
        // would find no view holder.
        waitFor(() -> gifts.getAdapter().getItemCount() == 6);
        item(gifts, position).performClick();
        // Confirming sends the chosen gift; the caller then waits for it to show in the history.
        tapInPopup(R.id.tv_affirm);
    }

    /**
     * Reads a numeric field from the server's record for that user, such as tape_num (letters
     * left), buy (wallet) or profit.
     */
    private static double num(int id, String key) {
        return server.user(id).get(key).getAsDouble();
    }

    // ---- job 1: conversations ----

    @Test
    public void chatTabListsConversationsAndNoticeCountsAndOpensThem() {
        // User 10001 sends texts to 10002 and then 10005 before the main screen exists. The
        // expected list shows the 10005 conversation first, so the newer conversation sits on top.
        loginAs(10001);
        RongIM.getInstance().sendMessage(Message.obtain("10002", PRIVATE, TextMessage.obtain("在吗")), null, null, null);
        RongIM.getInstance().sendMessage(Message.obtain("10005", PRIVATE, TextMessage.obtain("你好")), null, null, null);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.tb_chat);
        waitFor(() -> screen(main.findViewById(R.id.conversationlist)).equals("晓晓\n你好\n小美\n在吗\n"));
        // Two system notices are waiting for this user, while the personal notice badge stays
        // hidden because there are none.
        waitFor(() -> "2".equals(text(main, R.id.tv_sys_count)));
        assertEquals(View.GONE, main.findViewById(R.id.tv_per_count).getVisibility());

        // The conversation list is nested: its first child's first child is the ListView that
        // holds the rows.
        ListView rows = (ListView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.conversationlist)).getChildAt(0)).getChildAt(0);
        // Row 1 is the older conversation, the one with 10002, as the next assertion confirms.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("10002", open.getData().getQueryParameter("targetId"));
        // The started intent is implicit (a URI); resolving it through the package manager proves
        // it reaches ConversationActivity.
        assertEquals(ConversationActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0).activityInfo.name);

        click(main, R.id.ll_customservice);
        Intent service = shadowOf(main).getNextStartedActivity();
        assertEquals("/conversation/customer_service", service.getData().getPath());
        // The customer-service conversation shows a fixed title and hides the gift button, unlike
        // a user conversation.
        ConversationActivity kefu = start(ConversationActivity.class, service);
        assertEquals("尽情聊客服", text(kefu, R.id.tv_head));
        assertEquals(View.GONE, kefu.findViewById(R.id.iv_gift).getVisibility());
        click(main, R.id.ll_notify);
        assertEquals(SystemActivity.class.getName(), started(main));
        click(main, R.id.ll_notice);
        assertEquals(ReminderActivity.class.getName(), started(main));
        click(main, R.id.iv_back);
        assertEquals(MyFriendActivity.class.getName(), started(main));
    }

    // ---- job 2: a conversation ----

    @Test
    public void conversationSendsTextsPaidWithLettersAndAGift() {
        // Opens 10001's conversation with 10002; the expected amounts below imply 10001 starts
        // with 3 letters and a wallet of 500.
        ConversationActivity a = chat(10001, "10002");
        Drawable online = ((TextView) a.findViewById(R.id.tv_head)).getCompoundDrawables()[0];
        assertEquals(R.mipmap.ic_online, shadowOf(online).getCreatedFromResId());
        // The first text costs one letter and shows a tip popup: 3 letters minus 1 leaves 2, as
        // the tip text states.
        send(a, "你好");
        assertTrue(popup().isShowing());
        assertEquals("本条消息扣除1个情书，还剩2张，情书用完将扣除聊币", ((TextView) popup().getContentView().findViewById(R.id.tv_tips)).getText().toString());
        // After the second text both messages are in history and one letter remains (3 - 2 = 1);
        // the cost toast reports 1 letter and 0.00 talk money.
        send(a, "在吗");
        assertEquals(2, history("10002").size());
        assertEquals(1, num(10001, "tape_num"), 0);
        waitForToast("花费 情书1个，聊币0.00");

        // Gift 0 costs 10 talk money: the wallet drops from 500 to 490, and 10002's profit becomes
        // 1860.
        giveGift(a, 0);
        waitFor(() -> history("10002").size() == 3);
        assertTrue(history("10002").get(2).getContent() instanceof GiftMessage);
        assertEquals(490, num(10001, "buy"), 0);
        assertEquals(1860, num(10002, "profit"), 0);
    }

    @Test
    public void sensitiveWordsAreNotSent() {
        // A text with blocked content is refused before sending: history stays empty and all 3
        // letters remain, while a gift is still delivered.
        ConversationActivity a = chat(10001, "10002");
        send(a, "加我微信吧");
        waitForToast("你发送的消息包含敏感信息");
        assertEquals(0, history("10002").size());
        assertEquals(3, num(10001, "tape_num"), 0);
        giveGift(a, 0);
        waitFor(() -> history("10002").size() == 1);
        assertTrue(history("10002").get(0).getContent() instanceof GiftMessage);
    }

    @Test
    public void afterTheLettersEachTextCostsTalkMoney() {
        ConversationActivity a = chat(10001, "10002");
        // Four texts: the first three use the 3 letters, and the fourth is paid with 10 talk
        // money. The wallet ends at 490, and the receiver's profit reaches the same 1860 as a
        // 10-coin gift does.
        for (int k = 0; k < 4; k++) send(a, "第" + k + "条");
        waitForToast("花费 情书0个，聊币10.00");
        assertEquals(0, num(10001, "tape_num"), 0);
        assertEquals(490, num(10001, "buy"), 0);
        assertEquals(1860, num(10002, "profit"), 0);
    }

    @Test
    public void aShortWalletRefusesGiftsAndTextsAndLeadsToRecharge() {
        ConversationActivity a = chat(10001, "10002");
        // Five gifts at position 3 are sent one at a time; each waits for the history to grow by
        // one, so the sends never overlap.
        for (int k = 1; k <= 5; k++) {
            giveGift(a, 3);
            final int n = k;
            waitFor(() -> history("10002").size() == n);
        }
        // After the five gifts the wallet is 5, less than the 10 that gift 0 costs, so the next
        // gift is refused and the history stays at 5.
        waitFor(() -> num(10001, "buy") == 5);
        giveGift(a, 0);
        waitForToast("聊币余额不足，请充值");
        assertEquals(5, history("10002").size());
        // The gift popup also offers a recharge button that opens RechargeActivity.
        click(a, R.id.iv_gift);
        tapInPopup(R.id.bt_recharge);
        assertEquals(RechargeActivity.class.getName(), started(a));

        // With a wallet of 5, the three letters still pay for three texts (5 + 3 = 8 messages),
        // but the fourth is refused with a popup. The recharge intent it leads to carries the
        // current balance, 5.00, as total_money.
        for (int k = 0; k < 4; k++) send(a, "第" + k + "条");
        assertEquals(8, history("10002").size());
        assertTrue(popup().isShowing());
        tapInPopup(R.id.tv_affirm);
        Intent recharge = shadowOf(a).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("5.00", recharge.getStringExtra("total_money"));
    }

    @Test
    public void conversationMenuFriendBlacklistReportClearAndPage() {
        // Works the conversation menu with 10005. The first label of the friend entry reads add,
        // and after add and blacklist the same entries read delete and remove, proving the state
        // is kept on the server.
        ConversationActivity a = chat(10001, "10005");
        send(a, "你好");
        click(a, R.id.iv_col);
        assertEquals("添加好友", text(popup().getContentView(), R.id.tv_delete));
        tapInPopup(R.id.tv_delete);
        waitForToast("好友已添加");
        click(a, R.id.iv_col);
        tapInPopup(R.id.tv_blacklist);
        waitForToast("已加入黑名单");
        click(a, R.id.iv_col);
        // Clearing removes the local history with 10005, so its size drops to 0.
        tapInPopup(R.id.tv_clear);
        assertEquals(0, history("10005").size());
        click(a, R.id.iv_col);
        tapInPopup(R.id.tv_warning);
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("10005", report.getStringExtra("other_id"));
        // The home icon opens the other user's page.
        click(a, R.id.iv_home);
        assertEquals(UserPageActivity.class.getName(), started(a));

        // A fresh conversation screen reloads the friend and blacklist state, so the menu labels
        // show the toggled actions.
        ConversationActivity again = chat(10001, "10005");
        click(again, R.id.iv_col);
        assertEquals("删除好友", text(popup().getContentView(), R.id.tv_delete));
        assertEquals("移出黑名单", text(popup().getContentView(), R.id.tv_blacklist));
        tapInPopup(R.id.tv_delete);
        waitForToast("好友已删除");
        click(again, R.id.iv_col);
        tapInPopup(R.id.tv_blacklist);
        waitForToast("已移出黑名单");
    }

    /**
     * Reads the text of a TextView found under the given root view, whether an activity's view or
     * a popup's content.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- job 3: friends ----

    @Test
    public void friendsAreSortedByPinyinWithTheirLetters() {
        // User 10006 first renames itself, so the friend list shows the new name and sorts it by
        // the pinyin of that name.
        loginAs(10006);
        UserInfoPreActivity pre = start(UserInfoPreActivity.class, new Intent());
        waitFor(() -> "刘洋".equals(text(pre, R.id.tv_nickName)));
        click(pre, R.id.ll_edit_btn);
        Activity edit = follow(pre);
        type(edit, R.id.et_nickname, "赵龙");
        click(edit, R.id.tv_edit);
        waitFor(edit::isFinishing);
        // 10002 adds three friends through the conversation menu; each loop opens a new
        // conversation screen.
        for (String id : new String[]{"10001", "10004", "10006"}) {
            ConversationActivity a = chat(10002, id);
            click(a, R.id.iv_col);
            tapInPopup(R.id.tv_delete);
            waitForToast("好友已添加");
        }
        MyFriendActivity f = start(MyFriendActivity.class, new Intent());
        RecyclerView rv = (RecyclerView) f.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // The list holds three rows. A letter header shows only on the first row of each initial:
        // the second Z-name follows the Z row, so its row has no header.
        assertEquals("W\n王总\n", screen(item(rv, 0)));
        assertEquals("Z\n张伟\n", screen(item(rv, 1)));
        assertEquals("赵龙\n", screen(item(rv, 2)));
        assertEquals("我的好友(共3位好友)", text(f, R.id.tv_head));

        View index = f.findViewById(R.id.index);
        // The side index is laid out 24x270 by hand. A touch at y=255, near the bottom, picks the
        // last letter, Z, and shows it in the tip view.
        index.layout(0, 0, 24, 270);
        long t = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 12, 255, 0));
        assertEquals("Z", text(f, R.id.tv_riv_tip));
        assertEquals(View.VISIBLE, f.findViewById(R.id.tv_riv_tip).getVisibility());

        // Row 2 is the renamed user, so tapping it opens 10006's page.
        item(rv, 2).performClick();
        Intent page = shadowOf(f).getNextStartedActivity();
        assertEquals("10006", page.getStringExtra("other_id"));
    }

    // ---- job 4: greetings ----

    @Test
    public void aVipSaysHelloToTheOtherSex() {
        // 10006 has no letters, as the note shows, yet its greeting is sent and the screen closes,
        // so a VIP greets without using letters.
        loginAs(10006);
        SayHelloActivity a = start(SayHelloActivity.class, new Intent());
        waitFor(() -> text(a, R.id.tv_note).equals("当前情书数量0张"));
        type(a, R.id.et_content, "晚上好");
        click(a, R.id.bt_hello);
        waitForToast("发送成功");
        assertTrue(a.isFinishing());

        // 10004 adds a greeting of its own through the add screen.
        loginAs(10004);
        AddSayHelloActivity add = start(AddSayHelloActivity.class, new Intent());
        type(add, R.id.et_content, "周末一起看电影吗");
        click(add, R.id.bt_submit);
        waitFor(add::isFinishing);

        // 10005 then sees both greetings in its reminder list; the order between them is not
        // checked.
        loginAs(10005);
        ReminderActivity r = start(ReminderActivity.class, new Intent());
        waitFor(() -> screen(r.findViewById(R.id.recyclerView)).contains("王总 向你打招呼\n"));
        assertTrue(screen(r.findViewById(R.id.recyclerView)).contains("刘洋 向你打招呼\n"));
    }

    @Test
    public void helloNeedsVipAndAText() {
        // 10001 is not a VIP: after typing, the hello button shows a popup whose confirm opens
        // VipActivity with the user info passed as an extra.
        loginAs(10001);
        SayHelloActivity a = start(SayHelloActivity.class, new Intent());
        settle();
        type(a, R.id.et_content, "你好");
        click(a, R.id.bt_hello);
        tapInPopup(R.id.tv_affirm);
        Intent vip = shadowOf(a).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertTrue(vip.getExtras().containsKey("userInfo"));

        // 10004 can greet but sends empty text: a toast refuses it and the screen stays open.
        loginAs(10004);
        SayHelloActivity b = start(SayHelloActivity.class, new Intent());
        settle();
        click(b, R.id.bt_hello);
        waitForToast("打招呼内容不能为空");
        assertFalse(b.isFinishing());
    }

    // ---- job 5: notices ----

    @Test
    public void systemNoticesAreListedReadAndDeleted() {
        loginAs(10001);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.tb_chat);
        // The badge starts at 2 system notices.
        waitFor(() -> "2".equals(text(main, R.id.tv_sys_count)));
        click(main, R.id.ll_notify);
        RecyclerView rv = (RecyclerView) follow(main).findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertTrue(screen(item(rv, 0)).contains("文明聊天提醒"));
        // A long press offers a delete popup: dismissing keeps both notices, confirming deletes
        // the first one.
        item(rv, 0).performLongClick();
        tapInPopup(R.id.tv_dismiss);
        assertEquals(2, rv.getAdapter().getItemCount());
        item(rv, 0).performLongClick();
        tapInPopup(R.id.tv_affirm);
        waitForToast("已删除");
        // Switching tabs away and back makes the chat tab fetch the counts again, and the badge is
        // then hidden.
        click(main, R.id.tb_my);
        click(main, R.id.tb_chat);
        waitFor(() -> main.findViewById(R.id.tv_sys_count).getVisibility() == View.GONE);

        // A new SystemActivity shows only the notice that remains after the delete.
        RecyclerView again = (RecyclerView) start(SystemActivity.class, new Intent()).findViewById(R.id.recyclerView);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 1);
        assertTrue(screen(item(again, 0)).contains("欢迎来到尽情聊"));
    }

    @Test
    public void aPushFetchesTheNoticeCountsAgain() {
        loginAs(10001);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.tb_chat);
        waitFor(() -> "2".equals(text(main, R.id.tv_sys_count)));
        // A notice is added on the server only; the broadcast of JPush's notification-received
        // action makes the main screen fetch the counts again, and 2 goes to 3.
        server.systemNotice(10001, "活动通知", "周末充值送情书");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED));
        waitFor(() -> "3".equals(text(main, R.id.tv_sys_count)));
    }

    @Test
    public void personalNoticesShowWhatOthersDidAndAreMarkedRead() {
        // 10001 adds 10003 as a friend and sends gift 1, so 10003 gets two personal notices.
        ConversationActivity a = chat(10001, "10003");
        click(a, R.id.iv_col);
        tapInPopup(R.id.tv_delete);
        waitForToast("好友已添加");
        giveGift(a, 1);
        waitFor(() -> history("10003").size() == 1);

        loginAs(10003);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.tb_chat);
        waitFor(() -> "2".equals(text(main, R.id.tv_per_count)));
        click(main, R.id.ll_notice);
        RecyclerView rv = (RecyclerView) follow(main).findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // The newest notice is listed first: the gift at 0, the friend request at 1.
        assertTrue(screen(item(rv, 0)).contains("张伟 送给你 棒棒糖x1"));
        assertTrue(screen(item(rv, 1)).contains("张伟 加你为好友"));
        click(main, R.id.tb_my);
        click(main, R.id.tb_chat);
        waitFor(() -> main.findViewById(R.id.tv_per_count).getVisibility() == View.GONE);
    }

    @Test
    public void messageReminderSwitchSetsQuietHours() {
        // Each tap flips the receive switch. Off sets quiet hours from 00:00:00 for 1439 minutes
        // (24 * 60 - 1, the whole day); on removes them, reported as a null start and a span of 0.
        RemindActivity a = start(RemindActivity.class, new Intent());
        View receive = a.findViewById(R.id.switch_receiver_msg);
        tap(receive);
        assertEquals("00:00:00/1439", quietHours());
        tap(receive);
        assertEquals("null/0", quietHours());
    }

    private static void tap(View v) {
        // The switch reacts to real touch events, so it gets a size and a down then an up at its
        // centre (50, 30) 50 ms later; performClick alone is not used here.
        v.layout(0, 0, 100, 60);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 30, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 30, 0));
        settle();
    }

    private static String quietHours() {
        // A one-element array lets the anonymous callback store its answer. The result is read
        // right after the call, so it is set only if the callback runs before the call returns;
        // otherwise null is returned.
        String[] out = {null};
        RongIM.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            public void onSuccess(String start, int span) { out[0] = start + "/" + span; }

            public void onError(RongIMClient.ErrorCode e) { }
        });
        return out[0];
    }

    // ---- job 6: calls ----

    @Test
    public void callsFromAUsersPageCarryTheCallersDataAndTheAnchorsPrices() {
        // lastRequest is static on RongCallKit, so it is reset first, and each assertion sees only
        // the call made in this test.
        RongCallKit.lastRequest = null;
        UserPageActivity a = page(10001, "10002");
        click(a, R.id.ll_video);
        // The extra packs the caller's id, sex and the two per-minute prices, joined with dots;
        // this screen formats the prices with one decimal.
        assertEquals("10002 CALL_MEDIA_TYPE_VIDEO 10001.男.60.0.50.0 2", lastCall());

        // Voice call from 10005 to 10001: the audio type is used, and the prices are written with
        // two decimals.
        UserPageActivity b = page(10005, "10001");
        click(b, R.id.fab_voice);
        assertEquals("10001 CALL_MEDIA_TYPE_AUDIO 10005.女.80.00.60.00 1", lastCall());
    }

    private static String lastCall() {
        // Joins target, media type, extra and call type with spaces so a single string comparison
        // checks all four.
        RongCallKit.CallRequest c = RongCallKit.lastRequest;
        return c.targetId + " " + c.mediaType + " " + c.extra + " " + c.callType;
    }

    @Test
    public void callsAreRefusedForAShortWalletOrAnOfflineUser() {
        // None of the three refused attempts below may reach RongCallKit, which the final
        // assertNull checks.
        RongCallKit.lastRequest = null;
        // 10006's wallet is too short for the call to 10002, so a popup leads to recharge.
        UserPageActivity a = page(10006, "10002");
        click(a, R.id.ll_video);
        tapInPopup(R.id.tv_affirm);
        assertEquals(RechargeActivity.class.getName(), started(a));
        // Here the caller 10005 is refused because the other side, 10006, lacks talk money.
        UserPageActivity b = page(10005, "10006");
        click(b, R.id.ll_video);
        waitForToast("对方聊币不足，请稍后再拨");
        // 10003 is offline, so a voice call to it is refused with a toast.
        UserPageActivity c = page(10001, "10003");
        click(c, R.id.fab_voice);
        waitForToast("对方不在线");
        assertNull(RongCallKit.lastRequest);
    }

    private static UserPageActivity page(int me, String other) {
        // Opens a user's page by other_id and waits until the video price line ends with the
        // per-minute unit, which means the page data has arrived; settle then lets the remaining
        // answers land.
        loginAs(me);
        Intent intent = new Intent();
        intent.putExtra("other_id", other);
        UserPageActivity a = start(UserPageActivity.class, intent);
        waitFor(() -> text(a, R.id.tv_video_price).endsWith("聊币/分钟"));
        settle();
        return a;
    }
}
