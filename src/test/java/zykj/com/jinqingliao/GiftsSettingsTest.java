/*
 * Drives the gift shop, the given-gift and protector pages, the settings screens, reporting, the
 * agreement pages and the main banner under Robolectric, checking what reaches the screen and what
 * the server and the RongIM client hold afterwards. Most tests log in with loginAs and open an
 * activity with start, often with an Intent from other. They then act by clicking views or the
 * current popup. Because server answers arrive asynchronously, they wait on toasts or text with
 * waitFor. Balances are read back from server.user records, so the wallet numbers asserted here
 * rest on the server's starting data for each user id.
 */
package zykj.com.jinqingliao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.activity.*;
import zykj.com.jinqingliao.gift.GiftMessage;
import zykj.com.jinqingliao.pop.PopUpdate;
import zykj.com.jinqingliao.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GiftsSettingsTest extends AppTest {

    /**
     * Every page about another user gets the id under other_id and the fixed display name 小美 under
     * other_name, whatever the id.
     */
    private static Intent other(String id) {
        return new Intent().putExtra("other_id", id).putExtra("other_name", "小美");
    }

    /**
     * Text of the activity's whole decor view as screen renders it, which the assertions match as
     * newline-separated values in screen order.
     */
    private static String shown(Activity a) {
        return screen(a.getWindow().getDecorView());
    }

    private static RecyclerView gifts(GiftShopActivity shop) {
        final RecyclerView rv = (RecyclerView) shop.findViewById(R.id.recyclerView);
        // The shop counts as ready only once the adapter is set and six gift rows are laid out,
        // because callers index rows 0 to 5 through getChildAt.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == 6);
        return rv;
    }

    /** Chooses the gift at pos in the shop and confirms it. */
    private static void give(GiftShopActivity shop, int pos) {
        gifts(shop).getChildAt(pos).performClick();
        popup().getContentView().findViewById(R.id.tv_affirm).performClick();
    }

    /**
     * Logs in as the sender before opening the shop, so the shop shows that user's wallet, and
     * aims it at the receiver id.
     */
    private static GiftShopActivity shop(int me, String to) {
        loginAs(me);
        return start(GiftShopActivity.class, other(to));
    }

    /**
     * Reads a number straight from the server's record for the user, independent of the screen:
     * buy for the spendable coins, profit for gift earnings.
     */
    private static double money(int id, String key) {
        return server.user(id).get(key).getAsDouble();
    }

    @Test
    public void giftShopSendsTheChosenGiftAndTakesItsPrice() {
        // 10001 starts with 500 in buy, as theServerRefusesAGiftBetweenTheSameSex shows. The
        // 20-coin lollipop at row 1 leaves 500 − 20 = 480, shown as 480.00 and stored as 480.
        GiftShopActivity shop = shop(10001, "10002");
        gifts(shop).getChildAt(1).performClick();
        assertTrue(screen(popup().getContentView()).contains("棒棒糖\n20聊币\n"));
        popup().getContentView().findViewById(R.id.tv_affirm).performClick();
        waitForToast("赠送成功");
        waitFor(() -> "480.00".equals(text(shop, R.id.tv_lb_num)));
        assertEquals(480, money(10001, "buy"), 0);
        assertEquals(1870, money(10002, "profit"), 0);
        // The last message in the private conversation with 10002 must be the GiftMessage,
        // carrying the price as a string.
        List<Message> sent = RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "10002");
        assertEquals("20", ((GiftMessage) sent.get(sent.size() - 1).getContent()).getPrice());
    }

    @Test
    public void giftShopRefusesWhatTheWalletCannotPayAndOffersRecharge() {
        // 10003 cannot pay even the first gift, so the shop refuses at the row click with a toast
        // and opens no confirmation popup.
        GiftShopActivity empty = shop(10003, "10001");
        gifts(empty).getChildAt(0).performClick();
        waitForToast("聊币不足，请充值");
        assertNull(popup());
        // 10006 holds 30. The row-4 gift gets as far as the confirm popup but is refused after
        // confirming, with a different toast, and the balance stays 30.
        GiftShopActivity shop = shop(10006, "10002");
        give(shop, 4);
        waitForToast("聊币不足购买该礼物，请充值");
        assertEquals(30, money(10006, "buy"), 0);
        // The recharge button passes the current balance, formatted with two decimals, to
        // RechargeActivity as total_money.
        click(shop, R.id.bt_recharge);
        Intent recharge = shadowOf(shop).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("30.00", recharge.getStringExtra("total_money"));
    }

    @Test
    public void theServerRefusesAGiftBetweenTheSameSex() {
        // A same-sex gift is refused after confirmation, and 10001's balance stays at its starting
        // 500.
        give(shop(10001, "10004"), 0);
        waitForToast("暂不支持同性别用户打赏");
        assertEquals(500, money(10001, "buy"), 0);
    }

    /**
     * The h900dp qualifier gives a taller screen, so more of the given and protector lists is laid
     * out for the screen-text checks.
     */
    @Test
    @Config(qualifiers = "h900dp")
    public void givenAndReceivedGiftsAndProtectorsShowWhatWasSent() {
        // Sends the row-2 gift (52) and then the row-1 lollipop (20). The toast is reset between
        // them so the second wait needs a fresh success toast.
        GiftShopActivity shop = shop(10001, "10002");
        give(shop, 2);
        waitForToast("赠送成功");
        ShadowToast.reset();
        give(shop, 1);
        waitForToast("赠送成功");
        final GiveGiftActivity given = start(GiveGiftActivity.class, other("10001"));
        // The giver's list groups each gift with its price and count. The five 10-coin roses are
        // already on record before this test sends anything.
        waitFor(() -> shown(given).contains("爱心\n52\n×1\n棒棒糖\n20\n×1\n玫瑰\n10\n×5\n"));
        final ProtectGiftActivity guard = start(ProtectGiftActivity.class, other("10002"));
        // 642.00 equals the received gifts added up: 520 for the ring, 52 + 20 just sent, and 5 ×
        // 10 for the roses.
        waitFor(() -> "642.00".equals(text(guard, R.id.tv_number)));
        String s = shown(guard);
        assertTrue(s, s.startsWith("小美的守护\n帮助\n守护值\n642.00\n守护榜\n王总\n张伟\n收到的礼物\n钻戒\n520\n×1\n爱心\n52\n×1\n棒棒糖"));
        // tv_edit on the protector page opens the help page titled 守护帮助.
        click(guard, R.id.tv_edit);
        assertEquals("守护帮助", text(follow(guard), R.id.tv_head));
    }

    @Test
    public void settingsClearTheCacheAndTheChatHistory() throws Exception {
        SettingActivity settings = start(SettingActivity.class, new Intent());
        // A 2048-byte file in the cache directory gives the clean-up something to delete.
        File cached = new File(settings.getCacheDir(), "img.tmp");
        Files.write(cached.toPath(), new byte[2048]);
        click(settings, R.id.rl_clean_cache);
        PopupWindow cache = popup();
        cache.getContentView().findViewById(R.id.tv_affirm).performClick();
        // The file is already gone when the confirm click returns. The success toast and the
        // popup's dismissal follow only after about 1.5 s of main-looper time, hence the idleFor.
        assertFalse(cached.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cache.isShowing());
        ShadowToast.reset();
        // Opens two private conversations, with 10002 and 10005, so clearing has more than one to
        // remove.
        for (String id : new String[]{"10002", "10005"}) {
            RongIM.getInstance().sendMessage(Message.obtain(id, Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好")), null, null, null);
        }
        click(settings, R.id.rl_clear_msg);
        popup().getContentView().findViewById(R.id.tv_affirm).performClick();
        waitForToast("清除成功");
        assertTrue(RongIM.getInstance().getConversationList().isEmpty());
    }

    @Test
    public void blackListShowsTheUsersIBlackedAndOpensTheirPage() {
        // Blacklists 10003 and 10005 from their user pages through the more menu. Toasts are reset
        // each round so each wait sees its own confirmation.
        loginAs(10001);
        for (String id : new String[]{"10003", "10005"}) {
            UserPageActivity page = start(UserPageActivity.class, other(id));
            ShadowToast.reset();
            click(page, R.id.iv_more);
            popup().getContentView().findViewById(R.id.tv_blacklist).performClick();
            waitForToast("已加入黑名单");
        }
        SettingActivity settings = start(SettingActivity.class, new Intent());
        click(settings, R.id.rl_black_list);
        final Activity black = follow(settings);
        // The list must hold exactly the two blacklisted users and nothing else. Row 1 belongs to
        // 10003, so tapping it must open that user's page.
        waitFor(() -> shown(black).equals("黑名单\n晓晓\n丽丽\n"));
        ((RecyclerView) black.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        assertEquals("10003", shadowOf(black).getNextStartedActivity().getStringExtra("other_id"));
    }

    @Test
    public void remindSwitchSetsQuietHoursAndIsRemembered() {
        RemindActivity remind = start(RemindActivity.class, new Intent());
        // Turning the switch off sets RongIM quiet hours from 00:00:00 for 1439 minutes (23 h 59
        // min), the whole day. A fresh RemindActivity then starts unchecked, so the choice was
        // stored.
        tap(remind.findViewById(R.id.switch_receiver_msg));
        assertQuietHours("00:00:00", 1439);
        assertFalse(((SwitchButton) start(RemindActivity.class, new Intent()).findViewById(R.id.switch_receiver_msg)).isChecked());
        // Turning it back on removes the quiet hours, read back as a null start and 0 minutes, and
        // stores is_receive as true.
        tap(remind.findViewById(R.id.switch_receiver_msg));
        assertQuietHours(null, 0);
        assertTrue((Boolean) SPUtils.get(remind, "is_receive", false));
    }

    /**
     * Dispatches a down and an up 50 ms apart at one point, as a finger tap would. It then
     * advances the main looper one second so work the switch posts runs before the assertions.
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Checks what RongIM reports through its callback: the start time as a string and the span in
     * minutes, both compared inside onSuccess.
     */
    private static void assertQuietHours(final String start, final int span) {
        RongIM.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            public void onSuccess(String s, int m) {
                assertEquals(start, s);
                assertEquals(span, m);
            }

            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    @Test
    public void aboutAndQuestionsShowTheServersTexts() {
        // About and FAQ are both opened from one settings screen; follow gives the activity that
        // each click started.
        SettingActivity settings = start(SettingActivity.class, new Intent());
        click(settings, R.id.rl_about_this);
        Activity about = follow(settings);
        click(about, R.id.tv_protocol);
        final Activity agreement = follow(about);
        // The agreement and FAQ texts come from the server, so each check waits for the expected
        // opening words.
        waitFor(() -> text(agreement, R.id.tv_content).startsWith("使用尽情聊即表示您同意遵守本协议"));
        click(settings, R.id.rl_usual_question);
        final Activity faq = follow(settings);
        waitFor(() -> text(faq, R.id.tv_content).startsWith("情书是什么？"));
    }

    @Test
    public void updateCheckSaysUpToDateOrHandsANewerVersionToTheDownloader() {
        SettingActivity settings = start(SettingActivity.class, new Intent());
        // At the app's own version, the check shows a PopUpdate saying the app is up to date.
        click(settings, R.id.rl_check_version);
        waitFor(() -> popup() instanceof PopUpdate);
        assertTrue(screen(popup().getContentView()).contains("当前已是最新版本"));
        popup().getContentView().findViewById(R.id.tv_affirm).performClick();
        // Lowering the installed versionName to 0.9 makes the server's version newer. The next
        // check then hides the popup and shows an update dialog with the server's release note.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(settings.getPackageName()).versionName = "0.9";
        click(settings, R.id.rl_check_version);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertFalse(popup().isShowing());
        assertTrue(update.isShowing());
        assertEquals("修复若干问题，提升稳定性", ((TextView) update.findViewById(R.id.tv_msg)).getText().toString());
        // Cancel closes that dialog. A third check must create a new one, which waitFor detects by
        // object identity.
        update.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        assertFalse(update.isShowing());
        click(settings, R.id.rl_check_version);
        waitFor(() -> ShadowDialog.getLatestDialog() != update);
        // Committing opens a progress dialog that reads 下载中 0% and is not showing under the test.
        ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        Dialog downloading = ShadowDialog.getLatestDialog();
        assertEquals("下载中 0%", ((TextView) downloading.findViewById(R.id.tv_progress)).getText().toString());
        assertFalse(downloading.isShowing());
    }

    @Test
    public void updateCheckWithoutANetworkSaysSo() {
        SettingActivity settings = start(SettingActivity.class, new Intent());
        // With no active network info, the check stops at a toast before any popup is created.
        ConnectivityManager cm = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        click(settings, R.id.rl_check_version);
        waitForToast("没有可用网络");
        assertNull(popup());
    }

    @Test
    public void reportSubmitsTheChosenReasonAndTheServerAnswersIt() {
        loginAs(10001);
        // Row 2's tv_report selects the reason 视频黑屏, which reappears in the feedback notice
        // checked below.
        ReportActivity report = start(ReportActivity.class, other("10002"));
        ((RecyclerView) report.findViewById(R.id.recyclerView)).getChildAt(2).findViewById(R.id.tv_report).performClick();
        // The screen is finishing as soon as tv_ok is clicked, before the success toast is
        // awaited.
        click(report, R.id.tv_ok);
        assertTrue(report.isFinishing());
        waitForToast("举报成功");
        final Activity notices = start(ReminderActivity.class, new Intent());
        waitFor(() -> shown(notices).contains("举报反馈\n举报内容：视频黑屏\n我们已收到您对 小美 的举报"));
    }

    @Test
    public void reportRefusesAnEmptyChoice() {
        loginAs(10001);
        ReportActivity report = start(ReportActivity.class, other("10002"));
        // Submitting with no reason chosen only toasts and keeps the screen open.
        click(report, R.id.tv_ok);
        waitForToast("请选择举报内容");
        assertFalse(report.isFinishing());
    }

    @Test
    public void agreementPagesShowTheServersText() {
        // num 2 selects the user agreement in both CommonActivity and WebView3Activity. WebView3
        // receives its text as HTML through loadDataWithBaseURL rather than as a URL.
        final CommonActivity common = start(CommonActivity.class, new Intent().putExtra("num", 2));
        waitFor(() -> "用户协议".equals(text(common, R.id.tv_title)));
        WebView3Activity page = start(WebView3Activity.class, new Intent().putExtra("num", 2));
        final WebView web = (WebView) page.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("使用尽情聊即表示您同意遵守本协议"));
        assertTrue(shown(start(QuestionActivity.class, new Intent())).startsWith("常见问题\n1. 如何获得聊币？"));
    }

    @Test
    public void guidePageFollowsTheUsersSex() {
        // Const.USER_SEX is static and read by each new page, so setting it before start picks the
        // title and H5 path: 男 loads liaomei, 女 loads zhuanqian.
        Const.USER_SEX = "男";
        WebViewActivity guide = start(WebViewActivity.class, new Intent());
        assertEquals("撩妹指南", text(guide, R.id.tv_head));
        assertEquals(Const.BASE_URL + "api.php/H5/liaomei", shadowOf((WebView) guide.findViewById(R.id.web_view)).getLastLoadedUrl());
        Const.USER_SEX = "女";
        guide = start(WebViewActivity.class, new Intent());
        assertEquals("赚钱指南", text(guide, R.id.tv_head));
        assertEquals(Const.BASE_URL + "api.php/H5/zhuanqian", shadowOf((WebView) guide.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void bannerPageHandsThePagesMessagesToItsHandler() throws Exception {
        loginAs(10001);
        MainActivity main = start(MainActivity.class, new Intent());
        // The banner wraps a ViewPager as its first child. Waiting for three pages ensures the
        // banner list has loaded before page 1 is tapped.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter().getCount() == 3);
        banner.getChildAt(1).performClick();
        WebView2Activity page = (WebView2Activity) follow(main);
        assertEquals("绿色公约", text(page, R.id.tv_head));
        WebView web = (WebView) page.findViewById(R.id.web_view);
        // Fetches the URL given to the WebView over the network, to confirm that it serves the
        // 绿色公约 page itself.
        String html = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(web).getLastLoadedUrl()).build()).execute().body().string();
        assertTrue(html, html.contains("<title>绿色公约</title>"));
        ((BridgeWebView.JavascriptBridge) shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge")).send("已阅读");
        // A message sent through the WebViewJavascriptBridge interface, as a page script would,
        // must reach the activity's handler and come back as a toast with the same text.
        waitForToast("已阅读");
    }
}
