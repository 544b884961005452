/*
 * Robolectric tests cover finding people: the home lists with paging, refresh and the top button,
 * the list of boys, search, the rankings and a user's page. Tests create extra users through
 * register and open screens either with the shared start or with open. open records each
 * ActivityController so closeScreens can destroy it after the test. Many waits compare
 * Const.TALK_MONEY, a static wallet value the screens fill in, with the server's buy field, after
 * first setting it to -1. The result shows when the viewer's own wallet has arrived. Calls are
 * checked through the static RongCallKit.lastRequest.
 */
package zykj.com.jinqingliao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.MockServer;
import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.activity.*;
import zykj.com.jinqingliao.base.LoadMoreFragment;
import zykj.com.jinqingliao.fragment.*;
import zykj.com.jinqingliao.pop.*;

import static org.junit.Assert.*;
import static io.rong.callkit.RongCallKit.*;
import static org.robolectric.Shadows.shadowOf;

/** Finding people: the home lists, boys, search, rankings and a user's page. */
public class FindPeopleTest extends AppTest {

    /**
     * Controllers started through open in the current test; closeScreens takes every screen in it
     * through pause, stop and destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The main screen of the current test; home() and the tap helpers read it.
     */
    private MainActivity main;
    /**
     * Static counter for the phone numbers of registered users; it grows by one on each register,
     * so every number in a run differs, such as 13900000001 first.
     */
    private static int made;

    /** FragmentFactory caches the rank and boy tabs statically: end every screen a test opened. */
    @After
    public void closeScreens() {
        // Screens started with start() are not in this list and are not ended here.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Registers a user on the server as the register screen does: the people a test makes. */
    private static void register(String name, String sex, int city, String ma) throws Exception {
        // The JSON payload is encrypted with MockServer.encrypt and posted as the form field args.
        // An empty ma registers without one; the rankings test passes a value there and the invite
        // ranking then counts the new users.
        String args = MockServer.encrypt(String.format("{\"mobile\":\"139%08d\",\"password\":\"123456\",\"sex\":\"%s\",\"username\":\"%s\","
                + "\"birthday\":\"1999-01-01\",\"city_id\":%d,\"ma\":\"%s\"}", ++made, sex, name, city, ma));
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api.php/user/register")
                .post(new FormEncodingBuilder().add("args", args).build()).build()).execute().body().string();
        // The response body is the assertion message, so a failed registration shows what the
        // server answered.
        assertTrue(body, body.contains("\"code\":200"));
    }

    /**
     * The component class name of the intent selects the activity class, so the intent must be
     * explicit; a null component throws.
     */
    private Activity open(Intent intent) throws Exception {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(c);
        return c.get();
    }

    /** A user's page once both the user and the viewer's own wallet have arrived. */
    private UserPageActivity userPage(int me, String otherId) throws Exception {
        // Setting TALK_MONEY to -1 first means the wait cannot pass on a value left by an earlier
        // screen. It passes only once this page has loaded the viewer's wallet and it equals the
        // server's buy field, with the nickname also shown.
        loginAs(me);
        Const.TALK_MONEY = -1;
        UserPageActivity u = (UserPageActivity) open(new Intent(RuntimeEnvironment.getApplication(), UserPageActivity.class).putExtra("other_id", otherId));
        double wallet = server.user(me).get("buy").getAsDouble();
        waitFor(() -> !text(u, R.id.tv_nickName).isEmpty() && Const.TALK_MONEY == wallet);
        return u;
    }

    /**
     * Returns the first fragment of the given class; if none exists, an AssertionError names the
     * missing class.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The home lists are child fragments of HomeFragment, so the lookup goes through its child
     * fragment manager.
     */
    private <T extends Fragment> T home(Class<T> cls) {
        return fragment(fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class)
                .getChildFragmentManager().getFragments(), cls);
    }

    /**
     * Waits until the adapter holds exactly size items, then reads each item's public id field by
     * reflection. An item type without a public String field named id makes this throw.
     */
    private static List<String> ids(LoadMoreFragment<?, ?, ?> f, int size) throws Exception {
        waitFor(() -> f.adapter.mData.size() == size);
        List<String> ids = new ArrayList<>();
        for (Object o : f.adapter.mData) ids.add((String) o.getClass().getField("id").get(o));
        return ids;
    }

    /** Lets answers still on their way (a screen that asks twice) arrive. */
    private static void settle() throws InterruptedException {
        // A fixed 300 ms pause lets background answers arrive, then idle runs whatever they queued
        // on the main looper.
        Thread.sleep(300);
        idle();
    }

    private static void idle() {
        // Runs all tasks queued on the main looper now, so clicks and their posted callbacks
        // finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the latest popup (it closes); returns what the tap started, if anything. */
    private static Intent tap(int id, Activity from) {
        // The popup is captured before the click; the assertion checks that this popup closed. The
        // returned intent is null when the tap started nothing.
        PopupWindow p = popup();
        click(p.getContentView(), id);
        assertFalse(p.isShowing());
        return shadowOf(from).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /**
     * Unlike the shared click, which takes an activity, this finds the view under any root view
     * and idles the main looper afterwards.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * An id of 0 means the whole row is clicked. The row must already be laid out, or the view
     * holder is null.
     */
    private static void tapRow(RecyclerView rv, int position, int id) {
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    // ---- 1. home lists ----

    @Test
    public void homeListsPageRefreshAndOpenAUser() throws Exception {
        // Ten new women are added so the active list has more than one page of 10.
        for (int k = 0; k < 10; k++) register("新人" + k, "女", 3201, "");
        loginAs(10001);
        main = start(MainActivity.class, new Intent());
        ActiveFragment active = home(ActiveFragment.class);
        assertEquals("10005", ids(active, 10).get(0));
        // Adapter position 0 opens nothing, while position 1 opens the first user in mData (as the
        // boy and newbee checks show), so position 0 holds no user.
        tapRow(active.recyclerView, 0, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        settle();
        // The first page shows the footer. Scrolling to the last position with two seconds of
        // looper time loads the next page: 13 items in all and no footer, so no further page is
        // expected.
        assertTrue(active.adapter.isShowFooter());
        active.recyclerView.smoothScrollToPosition(active.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(13, ids(active, 13).size());
        assertFalse(active.adapter.isShowFooter());

        assertEquals("10002", ids(home(NearbyFragment.class), 10).get(0));
        // Loading the nearby list also sends this user's location: the server's lat becomes
        // Const.LATITUDE.
        waitFor(() -> server.user(10001).get("lat").getAsDouble() == Const.LATITUDE);

        NewbeeFragment newbee = home(NewbeeFragment.class);
        ids(newbee, 10);
        settle();
        register("最新", "女", 3201, "");
        // The refresh listener is a private field of SwipeRefreshLayout, read by reflection so
        // onRefresh can be called without a swipe gesture. After the refresh the newly registered
        // user heads the list.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(newbee.getView().findViewById(R.id.swipe_refresh_widget))).onRefresh();
        waitFor(() -> "最新".equals(newbee.adapter.mData.get(0).title));

        // Position 1 is the first data row, and it opens user 10017.
        tapRow(newbee.recyclerView, 1, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertStarted(UserPageActivity.class, next);
        assertEquals("10017", next.getStringExtra("other_id"));
    }

    @Test
    public void topButtonPromptsFollowTheAnchorVipAndLoveLetterState() throws Exception {
        // 10003 is not an anchor: the prompt leads to certification.
        topPrompt(10003, PopIsZhubo.class);
        assertStarted(CertificationActivity.class, tap(R.id.tv_affirm, main));

        // For 10002 the first prompt's confirm starts nothing but opens a second popup, whose
        // confirm opens VipActivity.
        topPrompt(10002, PopTopping10.class);
        assertNull(tap(R.id.tv_affirm, main));
        assertTrue(popup() instanceof PopTapNo);
        assertStarted(VipActivity.class, tap(R.id.tv_affirm, main));

        // For 10005 the confirm moves her forward: a toast confirms it and the server's top_time
        // becomes positive.
        topPrompt(10005, PopTopVip.class);
        tap(R.id.tv_affirm, main);
        waitForToast("靠前成功");
        assertTrue(server.user(10005).get("top_time").getAsLong() > 0);
    }

    /** A woman taps 靠前, again until her state has arrived and the expected prompt shows. */
    private void topPrompt(int me, Class<? extends PopupWindow> expected) {
        // The top button is asserted visible before the loop.
        loginAs(me);
        main = start(MainActivity.class, new Intent());
        View top = home(ActiveFragment.class).getView();
        assertEquals(View.VISIBLE, top.findViewById(R.id.fab_top).getVisibility());
        // The user's state loads asynchronously, so the button is tapped again and again. Any
        // other popup is dismissed before the next try, and the loop stops once the latest popup
        // is the expected class.
        waitFor(() -> {
            click(top, R.id.fab_top);
            if (expected.isInstance(popup())) return true;
            popup().dismiss();
            return false;
        });
    }

    // ---- 2. boys ----

    @Test
    public void boysListsOpenAUserAndSayHello() throws Exception {
        // Two men are added in city 3101, and they join the end of the active boys list as 10007
        // and 10008.
        register("阿杰", "男", 3101, "");
        register("阿强", "男", 3101, "");
        loginAs(10005);
        main = start(MainActivity.class, new Intent());
        // For 10005 the rank label reads as the boys entry, and it opens BoyActivity; for 10001
        // the same view opens the rankings.
        assertEquals("男生", text(main, R.id.tv_rank));
        click(main, R.id.tv_rank);
        BoyActivity boys = (BoyActivity) open(shadowOf(main).getNextStartedActivity());
        List<Fragment> tabs = boys.getSupportFragmentManager().getFragments();

        BoyFragment active = fragment(tabs, BoyFragment.class);
        assertEquals("[10004, 10001, 10006, 10007, 10008]", ids(active, 5).toString());
        // The list shows a wealth value formatted in units of ten thousand.
        assertTrue(screen(active.getView()).contains("土豪值 5.20万"));
        assertEquals("10004", ids(fragment(tabs, SameCityFragment.class), 3).get(0));
        // Position 1 opens the first id of the list, 10004.
        tapRow(active.recyclerView, 1, 0);
        assertEquals("10004", shadowOf(boys).getNextStartedActivity().getStringExtra("other_id"));

        // The greet button of the boys screen opens SayHelloActivity; this VIP user sends, the
        // screen closes and the latest toast reports success.
        click(boys, R.id.tv_sayhello);
        SayHelloActivity hello = (SayHelloActivity) open(shadowOf(boys).getNextStartedActivity());
        waitFor(() -> text(hello, R.id.tv_note).contains("情书"));
        type(hello, R.id.et_content, "晚上好");
        click(hello, R.id.bt_hello);
        waitFor(hello::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits until the note mentions letters, which means the user's data has loaded and the hello
     * button acts on it.
     */
    private SayHelloActivity sayHello(int me) throws Exception {
        loginAs(me);
        SayHelloActivity hello = (SayHelloActivity) open(new Intent(RuntimeEnvironment.getApplication(), SayHelloActivity.class));
        waitFor(() -> text(hello, R.id.tv_note).contains("情书"));
        return hello;
    }

    @Test
    public void sayHelloIsForVipsAndNeedsAText() throws Exception {
        // 10002 is not a VIP, so the hello button shows PopNotSayHello2 instead of sending, and
        // its confirm opens VipActivity.
        SayHelloActivity hello = sayHello(10002);
        type(hello, R.id.et_content, "晚上好");
        click(hello, R.id.bt_hello);
        assertTrue(popup() instanceof PopNotSayHello2);
        assertStarted(VipActivity.class, tap(R.id.tv_affirm, hello));

        // A VIP with empty text is refused and the screen stays open.
        SayHelloActivity vip = sayHello(10005);
        click(vip, R.id.bt_hello);
        waitForToast("打招呼内容不能为空");
        assertFalse(vip.isFinishing());
    }

    // ---- 3. search ----

    /** Searches by number or name; waits for the given name among the results unless it is null. */
    private static RecyclerView search(SearchActivity s, int tab, String key, String shows) {
        // The toast history is reset before the search so an earlier toast cannot satisfy the
        // caller's waitForToast.
        click(s, tab);
        type(s, R.id.et_search, key);
        ShadowToast.reset();
        click(s, R.id.tv_ok);
        RecyclerView rv = (RecyclerView) s.findViewById(R.id.rv_search_result);
        // With null nothing is awaited, for searches expected to toast or show the empty view.
        if (shows != null) waitFor(() -> rv.getAdapter() != null && screen(rv).contains(shows));
        return rv;
    }

    /**
     * Same wallet sentinel as userPage: the screen is returned only after it has loaded the
     * viewer's wallet.
     */
    private static SearchActivity searchScreen(int me) {
        loginAs(me);
        Const.TALK_MONEY = -1;
        SearchActivity s = start(SearchActivity.class, new Intent());
        double wallet = server.user(me).get("buy").getAsDouble();
        waitFor(() -> Const.TALK_MONEY == wallet);
        return s;
    }

    @Test
    public void searchByNameAndNumberThenCallOrOpenTheUser() throws Exception {
        register("小雨一", "女", 3201, "");
        register("小雨二", "女", 3201, "");
        loginAs(10001);
        main = start(MainActivity.class, new Intent());
        Const.TALK_MONEY = -1;
        click(main, R.id.iv_search);
        SearchActivity s = (SearchActivity) follow(main);
        // The search screen loads 10001's wallet, 500.
        waitFor(() -> Const.TALK_MONEY == 500);

        // A name search matches on part of the name, so both new users appear: exactly 2 rows.
        RecyclerView rv = search(s, R.id.tb_name, "小雨", "小雨一\n");
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(screen(rv).contains("小雨二\n"));

        // A number search returns the one matching user, reused in the same RecyclerView, which is
        // why rv is checked again.
        search(s, R.id.tb_number, "100002", "小美");
        assertEquals(1, rv.getAdapter().getItemCount());
        // The video button on the row places the call directly; the extra carries 10001's data
        // with two-decimal prices.
        tapRow(rv, 0, R.id.bt_video);
        assertEquals("10002", lastRequest.targetId);
        assertEquals(CallMediaType.CALL_MEDIA_TYPE_VIDEO, lastRequest.mediaType);
        assertEquals("10001.男.60.00.50.00", lastRequest.extra);
        tapRow(rv, 0, R.id.iv_headPic);
        assertEquals("10002", shadowOf(s).getNextStartedActivity().getStringExtra("other_id"));
    }

    @Test
    public void searchRefusesEmptyOrLetterNumbersAndCallsItCannotPlace() throws Exception {
        SearchActivity s = searchScreen(10001);
        // Empty input and letters in a number search are refused by toast; a name with no match
        // shows the empty view.
        search(s, R.id.tb_number, "", null);
        waitForToast("搜索内容不能为空");
        search(s, R.id.tb_number, "abc", null);
        waitForToast("聊号必须为数字");
        search(s, R.id.tb_name, "没有这人", null);
        waitFor(() -> s.findViewById(R.id.ll_nothing).getVisibility() == View.VISIBLE);

        // The found user is offline, so the video button only toasts.
        tapRow(search(s, R.id.tb_name, "丽丽", "丽丽"), 0, R.id.bt_video);
        waitForToast("对方不在线");

        // 10006 has too little talk money: no call is made, and the popup leads to
        // RechargeActivity with 30.00 as total_money.
        SearchActivity poor = searchScreen(10006);
        lastRequest = null;
        tapRow(search(poor, R.id.tb_name, "晓晓", "晓晓"), 0, R.id.bt_video);
        assertNull(lastRequest);
        Intent recharge = tap(R.id.tv_affirm, poor);
        assertStarted(RechargeActivity.class, recharge);
        assertEquals("30.00", recharge.getStringExtra("total_money"));

        // A non-VIP is sent to VipActivity instead of calling, and lastRequest stays null for both
        // refused users.
        SearchActivity notVip = searchScreen(10002);
        tapRow(search(notVip, R.id.tb_name, "张伟", "张伟"), 0, R.id.bt_video);
        assertStarted(VipActivity.class, tap(R.id.tv_affirm, notVip));
        assertNull(lastRequest);
    }

    // ---- 4. rankings ----

    @Test
    public void rankingsByPeriodOpenTheUser() throws Exception {
        loginAs(10001);
        main = start(MainActivity.class, new Intent());
        // For 10001 the rank label reads as the rankings entry and opens RankActivity.
        assertEquals("榜单", text(main, R.id.tv_rank));
        click(main, R.id.tv_rank);
        RankActivity rank = (RankActivity) open(shadowOf(main).getNextStartedActivity());
        List<Fragment> tabs = rank.getSupportFragmentManager().getFragments();
        View charm = fragment(tabs, CharmFragment.class).getView(), rich = fragment(tabs, RichFragment.class).getView();
        RecyclerView charmList = (RecyclerView) charm.findViewById(R.id.recyclerView);
        // Both lists must have adapters before their period tabs are clicked; settle then lets the
        // first loads finish.
        waitFor(() -> charmList.getAdapter() != null && ((RecyclerView) rich.findViewById(R.id.recyclerView)).getAdapter() != null);
        settle();

        // The total tab shows each user followed by a value with one decimal, highest first.
        click(charm, R.id.tb_total);
        waitFor(() -> screen(charm).contains("晓晓\n1314.0\n小美\n570.0\n丽丽\n40.0"));
        click(rich, R.id.tb_total);
        waitFor(() -> screen(rich).contains("王总\n1834.0\n张伟\n50.0\n刘洋\n40.0"));
        RecyclerView richList = (RecyclerView) rich.findViewById(R.id.recyclerView);
        // Binding row 0's holder to position 1 checks that a reused row clears the VIP icon when
        // the new user is not a VIP.
        RecyclerView.ViewHolder vipRow = richList.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) richList.getAdapter()).bindViewHolder(vipRow, 1); // 王总's row reused for 张伟
        assertNull(((ImageView) vipRow.itemView.findViewById(R.id.iv_vip)).getDrawable());

        View invite = fragment(tabs, InviteFragment.class).getView();
        ShadowToast.reset();
        // The day tab starts empty and toasts. Two registrations using 100001 as their ma then
        // count for 张伟: 3 in total, 2 of them today (3 - 2 = 1 earlier), and the other inviter has
        // none today.
        click(invite, R.id.tb_day);
        waitForToast("未加载到数据");
        register("甲", "女", 3201, "100001");
        register("乙", "男", 3201, "100001");
        click(invite, R.id.tb_total);
        waitFor(() -> screen(invite).contains("张伟\n3人\n王总\n1人"));
        click(invite, R.id.tb_day);
        waitFor(() -> screen(invite).contains("张伟\n2人") && !screen(invite).contains("王总"));

        // Rank lists have no empty leading row: position 0 opens the top charm user, 10005.
        tapRow(charmList, 0, 0);
        Intent next = shadowOf(rank).getNextStartedActivity();
        assertStarted(UserPageActivity.class, next);
        assertEquals("10005", next.getStringExtra("other_id"));
    }

    // ---- 5. a user's page ----

    @Test
    public void userPageShowsTheUserAddsAFriendChatsAndCalls() throws Exception {
        // Each expected string is searched in the whole window's text; the failure message
        // includes that text.
        UserPageActivity u = userPage(10004, "10002");
        String shown = screen(u.getWindow().getDecorView());
        for (String s : new String[]{"小美", "空闲", "+好友", "南京市", "魅力值 2600.00", "60.00 聊币/分钟", "50.00 聊币/分钟", "聊音乐\n看电影\n谈星座", "暂无送出的礼物"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The protection list opens in its own activity, which loads the amounts and names
        // separately.
        click(u, R.id.ll_protect_gift);
        View protect = open(shadowOf(u).getNextStartedActivity()).getWindow().getDecorView();
        waitFor(() -> screen(protect).contains("570.00"));
        assertTrue(screen(protect).contains("小美的守护") && screen(protect).contains("王总\n张伟"));

        // After adding, the button label changes at once, and a fresh page for the same pair shows
        // the same label, so the state lives on the server.
        click(u, R.id.tv_add_friend);
        waitForToast("好友添加成功");
        assertEquals("已添加", text(u, R.id.tv_add_friend));
        assertEquals("已添加", text(userPage(10004, "10002"), R.id.tv_add_friend));

        // Private message opens an implicit conversation intent carrying targetId 10002.
        click(u, R.id.ll_personal_sms);
        Intent chat = shadowOf(u).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        assertEquals("10002", chat.getData().getQueryParameter("targetId"));

        // The page starts calls directly, video then voice, both to 10002; this screen formats the
        // prices with one decimal.
        click(u, R.id.ll_video);
        assertEquals(CallMediaType.CALL_MEDIA_TYPE_VIDEO, lastRequest.mediaType);
        assertEquals("10004.男.60.0.50.0", lastRequest.extra);
        click(u, R.id.fab_voice);
        assertEquals(CallMediaType.CALL_MEDIA_TYPE_AUDIO, lastRequest.mediaType);
        assertEquals("10002", lastRequest.targetId);
    }

    @Test
    public void userPageGivenGiftsBlacklistAndBackAndReport() throws Exception {
        // The gifts 10001 gave open in another activity, listing name, price and count.
        UserPageActivity u = userPage(10002, "10001");
        click(u, R.id.ll_give_gift);
        View given = open(shadowOf(u).getNextStartedActivity()).getWindow().getDecorView();
        waitFor(() -> screen(given).contains("玫瑰\n10\n×5"));

        // Each blacklist toggle is checked on a new page, which must show the opposite action
        // label.
        click(u, R.id.iv_more);
        tap(R.id.tv_blacklist, u);
        waitForToast("已加入黑名单");
        UserPageActivity again = userPage(10002, "10001");
        click(again, R.id.iv_more);
        assertTrue(screen(popup().getContentView()).contains("移出黑名单"));
        tap(R.id.tv_blacklist, again);
        waitForToast("已移出黑名单");
        click(userPage(10002, "10001"), R.id.iv_more);
        assertTrue(screen(popup().getContentView()).contains("加入黑名单"));

        // The report screen refuses an empty choice and stays open; after row 1's item is chosen,
        // confirming finishes it and a toast reports success.
        click(u, R.id.iv_more);
        Activity report = open(tap(R.id.tv_warning, u));
        click(report, R.id.tv_ok);
        waitForToast("请选择举报内容");
        assertFalse(report.isFinishing());
        tapRow((RecyclerView) report.findViewById(R.id.recyclerView), 1, R.id.tv_report);
        click(report, R.id.tv_ok);
        assertTrue(report.isFinishing());
        waitForToast("举报成功");
    }

    @Test
    public void userPageRefusesItselfABlockedFriendAndCallsTheRulesForbid() throws Exception {
        // A video tap on 10005's page runs inside offline(...); this step adds no assertion of its
        // own.
        loginAs(10006);
        offline(() -> click(start(UserPageActivity.class, new Intent().putExtra("other_id", "10005")), R.id.ll_video));
        // On one's own page both video and add friend are refused by toast.
        UserPageActivity self = userPage(10001, "10001");
        click(self, R.id.ll_video);
        waitForToast("不能跟自己视频");
        click(self, R.id.tv_add_friend);
        waitForToast("不能加自己为好友");
        // 10002 has blocked 10006, so 10006's friend request is refused.
        click(userPage(10006, "10002"), R.id.tv_add_friend);
        waitForToast("对方已将你拉黑");

        // lastRequest is cleared so the last assertion proves none of the attempts below placed a
        // call.
        lastRequest = null;
        // A short wallet shows PopCharge, which leads to recharge; a call from one woman to
        // another is refused by toast.
        UserPageActivity poor = userPage(10006, "10005");
        click(poor, R.id.ll_video);
        assertTrue(popup() instanceof PopCharge);
        assertStarted(RechargeActivity.class, tap(R.id.tv_affirm, poor));
        click(userPage(10002, "10005"), R.id.ll_video);
        waitForToast("为了减少对对方打扰，不支持女用户拨打给女用户!");
        // A non-VIP voice call shows PopNotSayHello2, which leads to VipActivity.
        UserPageActivity notVip = userPage(10002, "10001");
        click(notVip, R.id.fab_voice);
        assertTrue(popup() instanceof PopNotSayHello2);
        assertStarted(VipActivity.class, tap(R.id.tv_affirm, notVip));
        assertNull(lastRequest);
    }
}
