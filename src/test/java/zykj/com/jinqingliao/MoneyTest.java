/*
 * Exercises the wallet screens against the server. Each test logs in and reaches a screen either
 * through an entry on the main screen's My tab (fromMy) or by building the activity directly. It
 * then acts through clicks, pickers and popups, and checks both the rows shown and the balances in
 * server.user records. rows lays out a RecyclerView at a fixed size before reading it, because row
 * views exist only after layout. WeChat payment results are fed in through the SDK's message
 * channel by payResult.
 */
package zykj.com.jinqingliao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.activity.AlipayBindActivity;
import zykj.com.jinqingliao.activity.ContentActivity;
import zykj.com.jinqingliao.activity.MainActivity;
import zykj.com.jinqingliao.activity.RechargeActivity;
import zykj.com.jinqingliao.activity.TixianActivity;
import zykj.com.jinqingliao.activity.UserPageActivity;
import zykj.com.jinqingliao.activity.WithdrawActivity;
import zykj.com.jinqingliao.fragment.NormalFragment;
import zykj.com.jinqingliao.fragment.SuperFragment;
import zykj.com.jinqingliao.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge, VIP, withdraw, Alipay binding, records, account detail, invite. */
public class MoneyTest extends AppTest {

    /**
     * Every controller fromMy builds, so that leaveScreens can take each one down after the test.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Screens are left with back when a test ends (their pager fragments are cached across screens). */
    @After
    public void leaveScreens() {
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
    }

    /** Logs in, opens the My tab, waits for my data from the server and taps the given entry. */
    private Activity fromMy(int userId, int entry) throws Exception {
        loginAs(userId);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.tb_my);
        // Waits until the id text is longer than four characters, the sign used here that my data
        // has loaded, before tapping the entry.
        waitFor(() -> text(main, R.id.tv_id).length() > 4);
        click(main, entry);
        // Robolectric only records the started intent. The target class is therefore loaded by
        // name, then built and set up with that same intent, giving a live screen to drive.
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        opened.add(c);
        return c.get();
    }

    /** The texts of a list's rows, laid out as on a screen. */
    private static String rows(View root, int id) {
        RecyclerView rv = (RecyclerView) root.findViewById(id);
        // Measures and lays out the list at exactly 1080 × 5000 px, because a RecyclerView creates
        // and binds row views only during layout. The tall height lets many rows fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return screen(rv);
    }

    private static RecyclerView listOf(View root, int id) {
        // Called only for its layout side effect, so that getChildAt then returns bound rows.
        rows(root, id);
        return (RecyclerView) root.findViewById(id);
    }

    private static View fragment(FragmentActivity a, Class<? extends Fragment> cls) {
        // Returns the view of the first fragment of that class in the manager, failing with its
        // simple name if none is there.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls.getSimpleName());
    }

    private static String status(View v) {
        return ((android.widget.TextView) v.findViewById(R.id.tv_vip_status)).getText().toString();
    }

    private static void pay(View item, int way, String expectedPopup) {
        // Clears earlier toasts so the caller's waitForToast sees the one this payment causes.
        ShadowToast.reset();
        item.performClick();
        assertTrue(screen(popup().getContentView()).contains(expectedPopup));
        popup().getContentView().findViewById(way).performClick();
    }

    @Test
    public void rechargeIsOrderedButStaysUnpaidAndSaysSo() throws Exception {
        Activity a = fromMy(10001, R.id.recharge);
        View pager = a.findViewById(R.id.recharge_vg);
        // 29800 appearing in the price list signals that the options have loaded; the header shows
        // 10001's balance of 500.00.
        waitFor(() -> rows(pager, R.id.recyclerView).contains("29800"));
        assertTrue(screen(pager).contains("500.00"));
        assertTrue(rows(pager, R.id.recyclerView).contains("3000\n 聊币\n送5个情书\n¥ 30"));
        // Row 1 is 3000 coins for ¥30. Alipay answers 支付失败, the WeChat attempt is only started,
        // and at the end buy is still 500 and isvip_type still 0.
        pay(listOf(pager, R.id.recyclerView).getChildAt(1), R.id.ll_alipay, "充值3000聊币,需支付30元");
        waitForToast("支付失败");
        pay(listOf(pager, R.id.recyclerView).getChildAt(1), R.id.ll_wechat, "充值3000聊币,需支付30元");
        waitFor(() -> rows(pager, R.id.recyclerView_1).contains("普通VIP 3个月"));
        // VIP row 0 is the 3-month normal VIP at 25 yuan.
        pay(listOf(pager, R.id.recyclerView_1).getChildAt(0), R.id.ll_alipay, "开通VIP,需支付25元");
        waitForToast("支付失败");
        assertFalse(a.isFinishing());
        assertEquals(500, server.user(10001).get("buy").getAsInt());
        assertEquals("0", server.user(10001).get("isvip_type").getAsString());
    }

    @Test
    public void vipPagesShowMyStateAndLinkToRecharge() throws Exception {
        FragmentActivity a = (FragmentActivity) fromMy(10001, R.id.rl_vip);
        View normal = fragment(a, NormalFragment.class), sup = fragment(a, SuperFragment.class);
        Intent[] next = new Intent[1];
        // Each round clicks tv_be_vip again and keeps the latest started intent. The fragments
        // fill in asynchronously, so rounds repeat until the intent carries vip 0 and the super
        // fragment shows its not-a-member text.
        waitFor(() -> {
            click(a, R.id.tv_be_vip);
            next[0] = shadowOf(a).getNextStartedActivity();
            return "0".equals(next[0].getStringExtra("vip")) && status(sup).equals("您还不是超级会员");
        });
        assertEquals("您还不是普通会员", status(normal));
        // For a user without super VIP, the hide-from-ranking switch is disabled.
        assertFalse(sup.findViewById(R.id.switch_hide_rank).isEnabled());
        // The intent opens RechargeActivity with choose 1 and vip_t n, passing the balance 500.00.
        assertEquals(RechargeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("1", next[0].getStringExtra("choose"));
        assertEquals("n", next[0].getStringExtra("vip_t"));
        assertEquals("500.00", next[0].getStringExtra("total_money"));
    }

    @Test
    public void aSuperVipSeesItAndMayHideHimself() throws Exception {
        // 10004 is a super VIP: both fragments show that status, the join button is gone and the
        // hide switch is enabled.
        FragmentActivity a = (FragmentActivity) fromMy(10004, R.id.rl_vip);
        View normal = fragment(a, NormalFragment.class), sup = fragment(a, SuperFragment.class);
        waitFor(() -> status(normal).equals("超级会员") && status(sup).equals("超级会员"));
        assertEquals(View.GONE, sup.findViewById(R.id.tv_be_vip).getVisibility());
        assertTrue(sup.findViewById(R.id.switch_hide_rank).isEnabled());
    }

    /**
     * Builds WithdrawActivity directly, without adding it to opened, and waits until the profit
     * figure is no longer 0, the sign that the server's numbers arrived.
     */
    private static ActivityController<WithdrawActivity> withdrawScreen() {
        ActivityController<WithdrawActivity> c = Robolectric.buildActivity(WithdrawActivity.class, new Intent()).setup();
        waitFor(() -> !text(c.get(), R.id.tv_profit_talk_money).equals("0"));
        return c;
    }

    /** Picks the n-th amount the screen offers. */
    private static void choose(Activity a, int n) {
        // Clicking the amount field opens an OptionsPickerView dialog. The option is set on the
        // picker directly, and its 确定 button, found by text, confirms it.
        click(a, R.id.et_number);
        ((com.bigkoo.pickerview.view.OptionsPickerView<?>) ShadowDialog.getLatestDialog()).setSelectOptions(n);
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
    }

    @Test
    public void withdrawTwiceAfterBindingAlipayAndSeeTheRecords() throws Exception {
        loginAs(10005);
        ActivityController<WithdrawActivity> c = withdrawScreen();
        WithdrawActivity w = c.get();
        // 10005 holds 3600 coins, shown as 36.00 yuan, which is 100 coins per yuan.
        assertTrue(screen(w.getWindow().getDecorView()).contains("3600.00\n总收益(聊币)\n36.00\n可提现金额(元)"));
        // Without a bound Alipay account the button says so, and it stays unclickable even after
        // an amount is chosen.
        assertEquals("绑定支付宝账号后方可提现", text(w, R.id.bt_withdraw));
        choose(w, 0);
        assertFalse(w.findViewById(R.id.bt_withdraw).isClickable());
        click(w, R.id.bt_bind);
        AlipayBindActivity b = (AlipayBindActivity) follow(w);
        type(b, R.id.et_realname, "陈晓");
        type(b, R.id.et_account, "xiaoxiao@example.com");
        type(b, R.id.et_phone, "13800000005");
        click(b, R.id.bt_bind);
        waitFor(b::isFinishing);
        // Pausing and resuming the same screen runs its resume path again, so the new binding
        // shows up on it.
        c.pause().resume();
        waitFor(() -> text(w, R.id.tv_alipay).equals("xiaoxiao@example.com") && text(w, R.id.bt_bind).equals("已绑定"));
        // Option n gives (n + 1) × 1000. First comes 2000 on the existing screen, then 1000 on a
        // fresh one, since each successful withdrawal finishes its screen.
        for (int n : new int[]{1, 0}) {
            WithdrawActivity s = n == 1 ? w : withdrawScreen().get();
            choose(s, n);
            assertEquals(String.valueOf((n + 1) * 1000), text(s, R.id.et_number));
            click(s, R.id.bt_withdraw);
            waitFor(s::isFinishing);
        }
        assertEquals("申请提现成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // 3600 − 2000 − 1000 = 600 coins remain.
        assertEquals(600, server.user(10005).get("profit").getAsInt());
        WithdrawActivity last = withdrawScreen().get();
        click(last, R.id.tv_tixian);
        TixianActivity t = (TixianActivity) follow(last);
        waitFor(() -> rows(t.getWindow().getDecorView(), R.id.recyclerView).contains("-2000聊币"));
        String list = rows(t.getWindow().getDecorView(), R.id.recyclerView);
        // The records list the later 1000 withdrawal above the 2000 one, with entries shown as
        // pending review.
        assertTrue(list, list.indexOf("-1000聊币") < list.indexOf("-2000聊币") && list.contains("待审核"));
    }

    @Test
    public void withdrawRefusesAnEmptyAmountAShortWalletAndWhatTheServerNoLongerHas() throws Exception {
        // 10001 has no Alipay binding. Tapping the amount field toasts the 1000-coin minimum, and
        // withdrawing with no amount is refused.
        WithdrawActivity poor = (WithdrawActivity) fromMy(10001, R.id.withdraw);
        waitFor(() -> text(poor, R.id.bt_withdraw).equals("绑定支付宝账号后方可提现"));
        click(poor, R.id.et_number);
        waitForToast("最低提现为1000聊币");
        click(poor, R.id.bt_withdraw);
        waitForToast("提现数量不能为空");
        click(poor, R.id.tv_edit);
        Activity rules = follow(poor);
        assertTrue(rules instanceof ContentActivity);
        waitFor(() -> text(rules, R.id.tv_content).contains("须为1000的整数倍"));

        loginAs(10002);
        // Both screens load while 10002's profit covers one 1000 withdrawal. After the first
        // succeeds, the server refuses the second, which stays open, leaving 1850 − 1000 = 850.
        WithdrawActivity one = withdrawScreen().get(), two = withdrawScreen().get();
        choose(one, 0);
        choose(two, 0);
        click(one, R.id.bt_withdraw);
        waitFor(one::isFinishing);
        click(two, R.id.bt_withdraw);
        waitForToast("可提现聊币不足");
        assertFalse(two.isFinishing());
        assertEquals(850, server.user(10002).get("profit").getAsInt());
    }

    @Test
    public void alipayBindingRefusesAnEmptyNameAndABadPhone() throws Exception {
        loginAs(10001);
        AlipayBindActivity b = start(AlipayBindActivity.class, new Intent());
        // Account and phone are filled but the name is empty, which is refused first. With a name
        // set, a 7-digit phone is refused, and the server record never gains alipay.
        type(b, R.id.et_account, "zw@example.com");
        type(b, R.id.et_phone, "13800000001");
        click(b, R.id.bt_bind);
        waitForToast("真实姓名不能为空");
        type(b, R.id.et_realname, "张伟");
        type(b, R.id.et_phone, "1380000");
        click(b, R.id.bt_bind);
        waitForToast("电话号码格式错误");
        assertFalse(b.isFinishing());
        assertFalse(server.user(10001).has("alipay"));
    }

    @Test
    public void accountDetailListsMyEntriesByType() throws Exception {
        loginAs(10002);
        // A 1000-coin withdrawal comes first so the detail list has a payout, shown as 10.00 yuan.
        WithdrawActivity w = withdrawScreen().get();
        choose(w, 0);
        click(w, R.id.bt_withdraw);
        waitFor(w::isFinishing);
        Activity a = fromMy(10002, R.id.rl_account_detail);
        View root = a.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.recyclerView).contains("收到礼物 钻戒x1"));
        assertTrue(rows(root, R.id.recyclerView).contains("支出\n提现10.00元到支付宝 xiaomei@example.com"));
        assertTrue(rows(root, R.id.recyclerView).contains("收入\n收到礼物 玫瑰x5"));
        // iv_col opens the type filter. Withdraw keeps only the −1000.00 entry; gift keeps gift
        // income such as the 520 ring and the five 10-coin roses, 50 in all.
        click(a, R.id.iv_col);
        popup().getContentView().findViewById(R.id.type_withdraw).performClick();
        waitFor(() -> rows(root, R.id.recyclerView).contains("- 1000.00聊币") && !rows(root, R.id.recyclerView).contains("礼物"));
        click(a, R.id.iv_col);
        popup().getContentView().findViewById(R.id.type_gift).performClick();
        waitFor(() -> rows(root, R.id.recyclerView).contains("+ 520.00聊币") && !rows(root, R.id.recyclerView).contains("提现"));
        assertTrue(rows(root, R.id.recyclerView).contains("+ 50.00聊币"));
    }

    @Test
    public void callRecordsOpenTheCallerAndClear() throws Exception {
        loginAs(10001);
        MainActivity main = start(MainActivity.class, new Intent());
        // The call records are reached through the chat tab's right-hand action.
        click(main, R.id.tb_chat);
        click(main, R.id.tv_right);
        Activity r = follow(main);
        View root = r.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.recyclerView).contains("小美\n通话3分5秒"));
        // Row 0, the call with 小美, opens UserPageActivity for 10002.
        listOf(root, R.id.recyclerView).getChildAt(0).performClick();
        Intent page = shadowOf(r).getNextStartedActivity();
        assertEquals(UserPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("10002", page.getStringExtra("other_id"));
        click(r, R.id.tv_edit);
        waitForToast("通话记录已清空");
        // Clearing leaves no rows at all, so the laid-out list's text is empty.
        assertEquals("", rows(root, R.id.recyclerView));
    }

    @Test
    public void inviteShowsMyInvitesTheRankingAndTheRules() throws Exception {
        Activity a = fromMy(10001, R.id.rl_invite);
        View root = a.getWindow().getDecorView();
        // The invite counts load from the server, so the test waits for them before switching
        // lists.
        waitFor(() -> text(a, R.id.tv_girl_number).equals("女 1"));
        assertEquals("男 10%", text(a, R.id.tv_boy_scaling));
        // ll_i_invite and ll_p_number switch one RecyclerView between my invitees, whose rows open
        // their page, and the ranking, whose rows start nothing.
        click(a, R.id.ll_i_invite);
        waitFor(() -> rows(root, R.id.recyclerView).contains("丽丽"));
        assertTrue(rows(root, R.id.recyclerView).contains("提成比例\n5%"));
        listOf(root, R.id.recyclerView).getChildAt(0).performClick();
        assertEquals("10003", shadowOf(a).getNextStartedActivity().getStringExtra("other_id"));
        click(a, R.id.ll_p_number);
        waitFor(() -> rows(root, R.id.recyclerView).contains("王总"));
        assertTrue(rows(root, R.id.recyclerView).contains("张伟\n共邀请\n1人"));
        listOf(root, R.id.recyclerView).getChildAt(0).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        click(a, R.id.tv_edit);
        Activity rules = follow(a);
        waitFor(() -> text(rules, R.id.tv_content).contains("邀请码注册的好友"));
    }

    @Test
    public void sharingAnInviteReportsThatItFailed() throws Exception {
        Activity a = fromMy(10001, R.id.rl_invite);
        // Item 0 of the share dialog tries a share that fails under the test and ends in a toast.
        click(a, R.id.iv_invite);
        AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(pick).clickOnItem(0);
        waitForToast("分享失败");
    }

    /** What WeChat hands the app after a payment: a PayResp, sent through the SDK's own message channel. */
    private static Intent payResult(int errCode) {
        // errCode comes from the caller; the test below pairs −2 with 支付已取消 and 0 with 支付成功.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // send starts the target activity through the application, so the Intent it built is read
        // back as the application's next started activity and returned for start.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aWeChatPaymentReloadsMyWalletAndAnUnpaidOneSaysSo() {
        loginAs(10004);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.tb_my);
        // 10004's balance shows as 2.00万, which is 20000 coins.
        waitFor(() -> text(main, R.id.buy_talk_money).equals("2.00万"));
        // The server credits 3000 before any payment result arrives, so only a reload can show the
        // new total.
        server.credit(10004, 3000);
        WXPayEntryActivity unpaid = start(WXPayEntryActivity.class, payResult(-2));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(unpaid.isFinishing());
        // Waits 400 ms of real time to give a reload a chance to happen; after the cancelled
        // payment the display must still read 2.00万.
        long end = System.currentTimeMillis() + 400;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("2.00万", text(main, R.id.buy_talk_money));
        // A successful result reloads the wallet: 20000 + 3000 = 23000, shown as 2.30万.
        start(WXPayEntryActivity.class, payResult(0));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> text(main, R.id.buy_talk_money).equals("2.30万"));
    }
}
