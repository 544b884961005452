/*
 * Robolectric tests that drive the "my" tab and the screens it opens: profile, album, topics,
 * prices, certification, viewers and sign-in. Each test acts through the UI and then checks both
 * the views and the per-user JSON records on the fake server. The helpers at the top log in, open
 * MainActivity on the MyFragment tab, tap views and drain the main looper, press buttons inside
 * the latest popup, and build picture-picker results from small cache files. The static main field
 * is set by each my call, so popup and started checks against main refer to the latest one. The
 * album and topic helpers return only once their adapters have settled and no dialog is showing.
 */
package zykj.com.jinqingliao;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.config.PictureConfig;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import zykj.com.jinqingliao.activity.*;
import zykj.com.jinqingliao.camera.CameraUtil;
import zykj.com.jinqingliao.fragment.MyFragment;
import zykj.com.jinqingliao.widget.DragSortGridView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPageTest extends AppTest {

    /**
     * Replaced on every my call, so a test that calls my twice (the price test) checks
     * started(main) against the second MainActivity.
     */
    private static MainActivity main;

    /**
     * Logs in, launches MainActivity, switches to the my tab and finds the attached MyFragment;
     * get() throws if none is attached. A non-empty nickname is the sign that the user's data has
     * arrived. The certification test keeps this root view across tab switches and expects it to
     * update.
     */
    private static View my(int userId) {
        loginAs(userId);
        main = start(MainActivity.class, new Intent());
        click(main, R.id.tb_my);
        Fragment f = main.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof MyFragment).findFirst().get();
        waitFor(() -> txt(f.getView(), R.id.tv_nickName).length() > 0);
        return f.getView();
    }

    /**
     * performClick runs the listener at once; idling the main looper then runs whatever that
     * listener posted, so callers can assert right after.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws if the id is missing from root or is not a TextView.
     */
    private static String txt(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Must run after the popup is shown, because it reads the latest popup window and fails if
     * there is none.
     */
    private static void popup(int id) {
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /**
     * The file is given three bytes so the upload has content; reusing a name overwrites it. The
     * result holds a one-path list under the picker's selection key.
     */
    private static Intent picked(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return new Intent().putStringArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(f.getPath())));
    }

    /**
     * Joins the album's photo_img values, each followed by a comma, so photos a and b give "a,b,".
     * split(",") drops the trailing empty piece.
     */
    private static String photos(int userId) {
        StringBuilder sb = new StringBuilder();
        server.user(userId).getAsJsonArray("album").forEach(e -> sb.append(e.getAsJsonObject().get("photo_img").getAsString()).append(','));
        return sb.toString();
    }

    // ---- 1. my page ----

    @Test
    public void myPageShowsMyDataAndOpensEachRow() {
        // With notifications disabled, the my page shows a prompt whose confirm button opens the
        // settings action checked two lines below.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        View root = my(10002);
        popup(R.id.tv_affirm);
        assertEquals(MyFragment.SETTINGS_ACTION, started(main));
        assertEquals("小美", txt(root, R.id.tv_nickName));
        assertEquals("ID号：100002", txt(root, R.id.tv_id));
        assertEquals("20.00", txt(root, R.id.buy_talk_money));
        assertEquals("1850.00", txt(root, R.id.profit_talk_money));
        assertEquals("2600.00", txt(root, R.id.total_talk_money));
        assertEquals("已认证", txt(root, R.id.tv_is_certification));
        assertEquals("价格:  60.00聊币/分钟", txt(root, R.id.tv_video_price));
        ((SwitchButton) root.findViewById(R.id.switch_video_button)).setChecked(false);
        // The switch saves asynchronously, so the test polls the server until is_kong_video reads
        // "0".
        waitFor(() -> "0".equals(server.user(10002).get("is_kong_video").getAsString()));
        // rows and screens are parallel arrays: row k must open screens[k] + "Activity", so both
        // arrays change together (rl_guard opens WebViewActivity).
        int[] rows = {R.id.bt_change_info, R.id.iv_setting, R.id.recharge, R.id.withdraw, R.id.rl_account_detail, R.id.rl_rank,
                R.id.rl_guard, R.id.rl_invite, R.id.rl_vip, R.id.rl_video_price};
        String[] screens = {"UserInfoPre", "Setting", "Recharge", "Withdraw", "AccountType", "Rank", "WebView", "Invite", "Vip", "Price"};
        for (int k = 0; k < rows.length; k++) {
            tap(root.findViewById(rows[k]));
            Activity opened = follow(main);
            assertEquals(screens[k] + "Activity", opened.getClass().getSimpleName());
            // Each opened screen is finished before the next row is tapped, so only one extra
            // screen is open at a time.
            opened.finish();
        }
        // For an already certified user this row only shows a toast and starts no screen.
        tap(root.findViewById(R.id.rl_certification));
        waitForToast("已认证");
        tap(root.findViewById(R.id.rl_contact));
        popup(R.id.tv_affirm);
        assertEquals(Intent.ACTION_DIAL, started(main));
    }

    // ---- 2. profile ----

    @Test
    public void profileEditIsSavedAndShownBack() throws Exception {
        loginAs(10002);
        // Built through a controller instead of start so that pause().resume() at the end can make
        // the screen fetch the profile again.
        ActivityController<UserInfoPreActivity> pre = Robolectric.buildActivity(UserInfoPreActivity.class, new Intent()).setup();
        UserInfoPreActivity p = pre.get();
        // The banner's first child is the pager; two pages mean both album photos have loaded.
        ViewPager banner = (ViewPager) ((ViewGroup) p.findViewById(R.id.view_banner)).getChildAt(0);
        waitFor(() -> "小美".equals(text(p, R.id.tv_nickName)) && banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        // screen lists each topic of the layout on its own line, in stored order.
        assertEquals("聊音乐\n看电影\n谈星座\n", screen(p.findViewById(R.id.id_topic_layout)));
        assertEquals(View.VISIBLE, p.findViewById(R.id.ll_protect_gift).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.tv_no_give_gift).getVisibility());
        assertEquals("南京市", text(p, R.id.tv_city));
        click(p, R.id.ll_edit_btn);
        ChangeInfoActivity edit = (ChangeInfoActivity) follow(p);
        assertEquals("小美", text(edit, R.id.et_nickname));
        type(edit, R.id.et_nickname, "美美");
        click(edit, R.id.rl_birthday);
        TimePickerView time = (TimePickerView) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Calendar months start at zero, so (1990, 0, 2) is 2 January 1990, saved as "1990-01-02".
        c.set(1990, 0, 2);
        time.setDate(c);
        time.returnData();
        click(edit, R.id.rl_city);
        OptionsPickerView<?> city = (OptionsPickerView<?>) ShadowDialog.getLatestDialog();
        // The test expects options 9 and 4 to show "江苏省 苏州市" and to save city_id 3205.
        city.setSelectOptions(9, 4);
        city.returnData();
        assertEquals("江苏省 苏州市", text(edit, R.id.tv_city));
        click(edit, R.id.iv_headPic);
        popup(R.id.tv_choose);
        // The picker result is delivered straight through callOnActivityResult with
        // CHOOSE_REQUEST, after tv_choose is tapped in the popup.
        shadowOf(edit).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked("face.png"));
        // Waits for the upload dialog to close, so the avatar check after saving sees the uploaded
        // path.
        waitFor(() -> !busy());
        click(edit, R.id.tv_edit);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("美美", server.user(10002).get("username").getAsString());
        assertEquals("1990-01-02", server.user(10002).get("birthday").getAsString());
        assertEquals(3205, server.user(10002).get("city_id").getAsInt());
        assertTrue(server.user(10002).get("avatar").getAsString().startsWith("Uploads/2"));
        // Pausing and resuming makes the preview fetch again; its city field shows the city name
        // without the province.
        pre.pause().resume();
        waitFor(() -> "美美".equals(text(p, R.id.tv_nickName)));
        assertEquals("苏州市", text(p, R.id.tv_city));
    }

    @Test
    public void profileRefusesAnEmptyNickname() {
        loginAs(10001);
        UserInfoPreActivity pre = start(UserInfoPreActivity.class, new Intent());
        waitFor(() -> "张伟".equals(text(pre, R.id.tv_nickName)));
        click(pre, R.id.ll_edit_btn);
        ChangeInfoActivity edit = (ChangeInfoActivity) follow(pre);
        // A nickname of spaces only must be refused just like an empty one: the screen stays open
        // and the server keeps the old name.
        type(edit, R.id.et_nickname, "  ");
        click(edit, R.id.tv_edit);
        waitForToast("昵称不能为空");
        assertFalse(edit.isFinishing());
        assertEquals("张伟", server.user(10001).get("username").getAsString());
    }

    @Test
    public void profileEditOpensMyAlbumAndMyTopics() throws Exception {
        loginAs(10002);
        ActivityController<UserInfoPreActivity> pre = Robolectric.buildActivity(UserInfoPreActivity.class, new Intent()).setup();
        UserInfoPreActivity p = pre.get();
        ViewPager banner = (ViewPager) ((ViewGroup) p.findViewById(R.id.view_banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        click(p, R.id.ll_edit_btn);
        ChangeInfoActivity edit = (ChangeInfoActivity) follow(p);
        ViewGroup album = (ViewGroup) edit.findViewById(R.id.ll_album);
        // ll_album holds one child per photo, two at the start.
        assertEquals(2, album.getChildCount());
        assertEquals("聊音乐,看电影,谈星座", text(edit, R.id.tv_topics));

        click(edit, R.id.rl_album);
        Intent toAlbum = shadowOf(edit).getNextStartedActivity();
        // openAlbum waits for the two photos plus the footer cell; each add then uploads and saves
        // one photo.
        MyAlbumActivity albums = openAlbum(toAlbum, 2);
        add(albums, "p1.png");
        add(albums, "p2.png");
        click(albums, R.id.iv_back);
        // Robolectric does not return results between activities on its own, so the album's result
        // intent is handed to the edit screen by hand.
        shadowOf(edit).receiveResult(toAlbum, Activity.RESULT_OK, shadowOf(albums).getResultIntent());
        assertEquals(4, album.getChildCount());

        click(edit, R.id.rl_topic);
        Intent toTopics = shadowOf(edit).getNextStartedActivity();
        TopicChoiceActivity topics = topics(toTopics);
        topic(topics, "聊游戏");
        topic(topics, "讲情感");
        click(topics, R.id.tv_edit);
        shadowOf(edit).receiveResult(toTopics, Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        // New topics are appended after the three saved ones, in the order they were tapped.
        assertEquals("聊音乐,看电影,谈星座,聊游戏,讲情感", text(edit, R.id.tv_topics));
        click(edit, R.id.tv_edit);
        waitFor(edit::isFinishing);
        assertEquals("聊音乐,看电影,谈星座,聊游戏,讲情感", server.user(10002).get("chat_type").getAsString());
        // Four photos are on the server before the profile is saved, because each add already
        // saved its photo.
        assertEquals(4, server.user(10002).getAsJsonArray("album").size());
        pre.pause().resume();
        waitFor(() -> banner.getAdapter().getCount() == 4);
        assertEquals("聊音乐\n看电影\n谈星座\n聊游戏\n讲情感\n", screen(p.findViewById(R.id.id_topic_layout)));
    }

    // ---- 3. album ----

    private static boolean busy() {
        // False before any dialog has been shown, and false once the latest dialog has been
        // dismissed.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** the footer cell, then the picker hands back a file: uploaded, saved, album fetched again */
    private static void add(MyAlbumActivity act, String name) throws Exception {
        // The adapter count includes the footer cell at the end. With two photos there are three
        // cells, position 2 is tapped, and the helper waits for four cells and no dialog.
        GridView grid = (GridView) act.findViewById(R.id.rv_album_show);
        int count = grid.getAdapter().getCount();
        grid.performItemClick(null, count - 1, 0);
        // The picker result goes straight into onActivityResult with request code 6.
        act.onActivityResult(6, Activity.RESULT_OK, picked(name));
        waitFor(() -> grid.getAdapter().getCount() == count + 1 && !busy());
    }

    /**
     * count is the number of photos, so the grid is expected to show count + 1 cells; an empty
     * album shows only the footer.
     */
    private static MyAlbumActivity openAlbum(Intent intent, int count) {
        MyAlbumActivity act = start(MyAlbumActivity.class, intent);
        GridView grid = (GridView) act.findViewById(R.id.rv_album_show);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == count + 1 && !busy());
        return act;
    }

    @Test
    public void albumAddsDeletesReordersAndPages() throws Exception {
        loginAs(10002);
        MyAlbumActivity act = openAlbum(new Intent(), 2);
        add(act, "p1.png");
        add(act, "p2.png");
        // After two adds the server holds four photos, indexed paths[0] to paths[3].
        String[] paths = photos(10002).split(",");
        DragSortGridView grid = (DragSortGridView) act.findViewById(R.id.rv_album_show);
        // Cell 2 holds paths[2]; deleting it leaves paths 0, 1 and 3 in that order.
        grid.performItemClick(null, 2, 0);
        popup(R.id.tv_delete);
        waitFor(() -> photos(10002).equals(paths[0] + "," + paths[1] + "," + paths[3] + ","));
        // Dragging cell 2 (now paths[3]) to the front must save the order 3, 0, 1.
        grid.startDrag(2);
        grid.dragTo(0);
        grid.putDown();
        waitFor(() -> photos(10002).equals(paths[3] + "," + paths[0] + "," + paths[1] + ","));
        // After the reorder, cell 2 holds paths[1]; the viewer opens on that page, index 2 of 3.
        grid.performItemClick(null, 2, 0);
        popup(R.id.tv_show_pic);
        PicActivity pic = (PicActivity) follow(act);
        ViewPager pager = (ViewPager) pic.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void albumStopsAtFivePhotos() throws Exception {
        loginAs(10002);
        MyAlbumActivity act = openAlbum(new Intent(), 2);
        // Two photos plus three adds make five, so the grid has six cells and position 5 is the
        // footer.
        for (int k = 0; k < 3; k++) {
            add(act, "more" + k + ".png");
        }
        ((GridView) act.findViewById(R.id.rv_album_show)).performItemClick(null, 5, 0);
        waitForToast("最多只能上传5张照片");
        // The footer tap at the limit only shows a toast; the server still holds five photos.
        assertEquals(5, server.user(10002).getAsJsonArray("album").size());
    }

    // ---- 4. topics ----

    private static TopicChoiceActivity topics(Intent intent) {
        TopicChoiceActivity act = start(TopicChoiceActivity.class, intent);
        RecyclerView rv = (RecyclerView) act.findViewById(R.id.recyclerView);
        // Waits until all ten rows are laid out and the adapter's chosen list holds the user's
        // saved topics. Callers whose user has no saved topics would wait forever, so they wait on
        // the row count alone.
        waitFor(() -> rv.getChildCount() == 10 && ((zykj.com.jinqingliao.adapter.TopicAdapter) rv.getAdapter()).getChosenStr().size() > 0);
        return act;
    }

    /**
     * Searches only the attached row views. Tapping a row toggles its topic, and a name that is
     * not laid out fails with an AssertionError.
     */
    private static void topic(Activity act, String name) {
        RecyclerView rv = (RecyclerView) act.findViewById(R.id.recyclerView);
        for (int k = 0; k < rv.getChildCount(); k++) {
            TextView tv = (TextView) rv.getChildAt(k).findViewById(R.id.tv_topic);
            if (name.equals(tv.getText().toString())) {
                tap(tv);
                return;
            }
        }
        throw new AssertionError("no topic " + name);
    }

    @Test
    public void topicsShowMineAndSaveTheChoice() {
        loginAs(10002);
        // A save tapped while offline must leave the saved topics unchanged, because the rest of
        // the test starts from 聊音乐, 看电影 and 谈星座.
        offline(() -> click(start(TopicChoiceActivity.class, new Intent()), R.id.tv_edit));
        TopicChoiceActivity act = topics(new Intent());
        RecyclerView rv = (RecyclerView) act.findViewById(R.id.recyclerView);
        rv.getAdapter().notifyDataSetChanged(); // the rows are bound again, as after scrolling back
        // A fixed 1080x1920 measure and layout re-attach the rebound rows, so topic() and the
        // view-holder lookups can find them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // 看电影 was chosen, so this tap deselects it; 聊游戏 is then added, giving 聊音乐, 谈星座, 聊游戏.
        topic(act, "看电影");
        topic(act, "聊游戏");
        click(act, R.id.tv_edit);
        assertEquals(Arrays.asList("聊音乐", "谈星座", "聊游戏"), shadowOf(act).getResultIntent().getStringArrayListExtra("topics"));
        waitFor(() -> "聊音乐,谈星座,聊游戏".equals(server.user(10002).get("chat_type").getAsString()));
        // Position 0 is the chosen 聊音乐 row and position 1 is the now unchosen 看电影 row.
        RecyclerView.ViewHolder chosen = rv.findViewHolderForAdapterPosition(0), plain = rv.findViewHolderForAdapterPosition(1);
        assertEquals("聊音乐", txt(chosen.itemView, R.id.tv_topic));
        ((RecyclerView.Adapter) rv.getAdapter()).bindViewHolder(chosen, 1); // the chosen topic's row reused for 看电影
        // After rebinding, the reused row must show the unselected text colour, the same as the
        // plain row.
        assertEquals(((TextView) plain.itemView.findViewById(R.id.tv_topic)).getCurrentTextColor(), ((TextView) chosen.itemView.findViewById(R.id.tv_topic)).getCurrentTextColor());
    }

    @Test
    public void topicsStopAtFive() {
        loginAs(10002);
        TopicChoiceActivity act = topics(new Intent());
        // Three saved topics plus 聊游戏 and 讲情感 make five, so 聊运动 is refused and the saved list
        // keeps those five.
        topic(act, "聊游戏");
        topic(act, "讲情感");
        topic(act, "聊运动");
        waitForToast("最多只能选择5个话题");
        click(act, R.id.tv_edit);
        waitFor(() -> "聊音乐,看电影,谈星座,聊游戏,讲情感".equals(server.user(10002).get("chat_type").getAsString()));
    }

    // ---- 5. prices ----

    @Test
    public void priceIsSetFromMyPage() {
        View root = my(10002);
        // my(10002) has already logged in; the voice row opens PriceActivity labelled for voice.
        tap(root.findViewById(R.id.rl_voice_price));
        PriceActivity price = (PriceActivity) follow(main);
        assertEquals("语音价格:", text(price, R.id.tv_price_type));
        type(price, R.id.et_price, "120");
        click(price, R.id.tv_edit);
        waitForToast("设置成功");
        assertEquals(120, server.user(10002).get("voice_price").getAsInt());
        waitFor(price::isFinishing);
    }

    @Test
    public void priceRefusesOutOfRangeAndUncertified() {
        loginAs(10002);
        PriceActivity price = start(PriceActivity.class, new Intent().putExtra("type", "video"));
        // Each pair is the input and the toast it must produce: an empty value, 30 below the
        // minimum of 50, and 501 above the maximum of 500.
        String[][] cases = {{"", "价格不能为空"}, {"30", "当前价格不能低于50 聊币/分钟"}, {"501", "当前设置价格暂不能超过 500 聊币/分钟"}};
        for (String[] c : cases) {
            type(price, R.id.et_price, c[0]);
            click(price, R.id.tv_edit);
            waitForToast(c[1]);
        }
        // None of the refused inputs reach the server, so video_price keeps its value of 60.
        assertEquals(60, server.user(10002).get("video_price").getAsInt());
        // User 10003 is not certified, so the price row gives a toast and a prompt whose confirm
        // opens CertificationActivity.
        View root = my(10003);
        tap(root.findViewById(R.id.rl_video_price));
        waitForToast("认证成为主播之后才能设置价格");
        popup(R.id.tv_affirm);
        assertEquals(CertificationActivity.class.getName(), started(main));
    }

    // ---- 6. certification ----

    @Test
    public void certificationSendsAlbumTopicsAndSelfieForReview() throws Exception {
        View root = my(10003);
        assertEquals("去认证", txt(root, R.id.tv_is_certification));
        tap(root.findViewById(R.id.rl_certification));
        Activity notice = follow(main);
        click(notice, R.id.bt_ok);
        // Kept as a controller because the screen is later brought back with newIntent.
        ActivityController<CertReviewActivity> rc = Robolectric.buildActivity(CertReviewActivity.class, shadowOf(notice).getNextStartedActivity()).setup();
        CertReviewActivity review = rc.get();
        // Submitting before the album, topics and selfie are done is refused with a toast.
        click(review, R.id.bt_ok);
        waitForToast("完成资料填写才能提交审核");
        click(review, R.id.bt_update);
        Intent albumIntent = shadowOf(review).getNextStartedActivityForResult().intent;
        // The user starts with an empty album, so the grid shows only the footer cell.
        MyAlbumActivity album = openAlbum(albumIntent, 0);
        add(album, "mine.png");
        assertEquals(1, server.user(10003).getAsJsonArray("album").size());
        album.onBackPressed();
        // onBackPressed sets the album's result, which is then delivered to the review screen by
        // hand.
        shadowOf(review).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        click(review, R.id.bt_add_chat);
        TopicChoiceActivity topics = (TopicChoiceActivity) follow(review);
        RecyclerView rv = (RecyclerView) topics.findViewById(R.id.recyclerView);
        // This user has no saved topics, so the topics helper would never see a non-empty chosen
        // list; the test waits for the ten rows instead.
        waitFor(() -> rv.getChildCount() == 10);
        topic(topics, "讲情感");
        click(topics, R.id.tv_edit);
        waitFor(() -> "讲情感".equals(server.user(10003).get("chat_type").getAsString()));
        click(review, R.id.bt_selfie);
        SelfieVerActivity selfie = (SelfieVerActivity) follow(review);
        click(selfie, R.id.bt_confirm);
        Intent camera = shadowOf(selfie).getNextStartedActivityForResult().intent;
        assertEquals(CameraUtil.CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // CaptureActivity starts the system camera with an EXTRA_OUTPUT Uri, and the test plays
        // the camera's part.
        ActivityController<CameraUtil.CaptureActivity> capture = Robolectric.buildActivity(CameraUtil.CaptureActivity.class, camera).setup();
        Intent system = shadowOf(capture.get()).getNextStartedActivityForResult().intent;
        capture.recreate(); // the system recreates the screen while its camera is open
        File photo = new File(((Uri) system.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The test writes the photo to the Uri's path itself, and the camera returns a null data
        // intent.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(capture.get()).receiveResult(system, Activity.RESULT_OK, null);
        Intent shot = shadowOf(capture.get()).getResultIntent();
        // The recreated capture screen must still return the path it handed to the camera.
        assertEquals(photo.getPath(), shot.getStringExtra("IMG_PATH"));
        shadowOf(selfie).receiveResult(camera, shadowOf(capture.get()).getResultCode(), shot);
        VerUpdateActivity upload = (VerUpdateActivity) follow(selfie);
        click(upload, R.id.bt_update);
        Intent back = shadowOf(upload).getNextStartedActivity();
        // The screen reached by back is singleTask, so it is delivered to the existing review
        // screen through newIntent instead of a new instance.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, review.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        rc.pause().newIntent(back).resume();
        waitFor(() -> "已完成".equals(text(review, R.id.bt_update)) && "已完成".equals(text(review, R.id.bt_add_chat)));
        assertEquals("已完成", text(review, R.id.bt_selfie));
        click(review, R.id.bt_ok);
        waitForToast("认证已提交");
        // After submitting, the server state reads "1" and the selfie path ends in .jpg.
        assertEquals("1", server.user(10003).get("state").getAsString());
        assertTrue(server.user(10003).get("selfie").getAsString().endsWith(".jpg"));
        // Switching tabs away and back makes the my page show the status again, now 认证中.
        click(main, R.id.tb_home);
        click(main, R.id.tb_my);
        waitFor(() -> "认证中".equals(txt(root, R.id.tv_is_certification)));
        tap(root.findViewById(R.id.rl_certification));
        waitForToast("认证中");
        // Once the server approves the anchor, another tab round trip shows 已认证.
        server.approveAnchor(10003);
        click(main, R.id.tb_home);
        click(main, R.id.tb_my);
        waitFor(() -> "已认证".equals(txt(root, R.id.tv_is_certification)));
    }

    // ---- 7. who saw me ----

    @Test
    public void whoSawMeListsViewersForVip() {
        View root = my(10004);
        tap(root.findViewById(R.id.rl_see_me));
        SeeMeActivity see = (SeeMeActivity) follow(main);
        // User 10004 has VIP and one viewer, 晓晓; tapping the row opens that viewer's page with
        // other_id 10005.
        waitFor(() -> see.adapter.mData.size() == 1);
        assertTrue(screen(see.recyclerView).contains("晓晓"));
        tap(see.recyclerView.getChildAt(0));
        assertEquals("10005", shadowOf(see).getNextStartedActivity().getStringExtra("other_id"));
    }

    @Test
    public void whoSawMeIsForVipOnly() {
        // Without VIP the row shows a prompt that leads to VipActivity; opened directly, the list
        // stays empty and a toast explains why.
        View root = my(10002);
        tap(root.findViewById(R.id.rl_see_me));
        popup(R.id.tv_affirm);
        assertEquals(VipActivity.class.getName(), started(main));
        SeeMeActivity see = start(SeeMeActivity.class, new Intent());
        waitForToast("开通VIP后才能查看谁看过我");
        assertEquals(0, see.adapter.mData.size());
    }

    // ---- 8. sign-in ----

    @Test
    public void signInFromMyPageAddsLoveLetters() {
        // The note and recharge rows are tapped while offline first; the online my page that
        // follows must still load normally.
        offline(() -> {
            loginAs(10001);
            MainActivity early = start(MainActivity.class, new Intent());
            click(early, R.id.tb_my);
            tap(early.findViewById(R.id.rl_note));
            tap(early.findViewById(R.id.recharge));
        });
        View root = my(10001);
        // User 10001 is not an anchor candidate here, so the certification row is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.rl_certification).getVisibility());
        tap(root.findViewById(R.id.rl_note));
        NoteActivity note = (NoteActivity) follow(main);
        assertEquals("当前情书数量3张", text(note, R.id.tv_note));
        click(note, R.id.bt_sign);
        // Signing in adds three love letters, from 3 to 6, and the button then reads 已领取.
        waitFor(() -> "当前情书数量6张".equals(text(note, R.id.tv_note)));
        assertEquals("已领取", text(note, R.id.bt_sign));
        assertEquals(6, server.user(10001).get("tape_num").getAsInt());
    }

    @Test
    public void signInAndSharesAreRefusedTwiceADay() {
        loginAs(10001);
        // The note count and sign-in state come from the extras "3" and "0".
        NoteActivity note = start(NoteActivity.class, new Intent().putExtra("note", "3").putExtra("sign", "0"));
        click(note, R.id.bt_sign);
        waitFor(() -> "当前情书数量6张".equals(text(note, R.id.tv_note)));
        click(note, R.id.bt_sign);
        waitForToast("今日已签到");
        // The first share of type 3 adds two letters, from 6 to 8; a second one on the same day is
        // refused.
        note.presenter.share(note.rootView, 3);
        waitFor(() -> "当前情书数量8张".equals(text(note, R.id.tv_note)));
        note.presenter.share(note.rootView, 3);
        waitForToast("今日已领取");
        NoteActivity again = start(NoteActivity.class, new Intent().putExtra("note", "8").putExtra("sign", "1"));
        // A screen opened afterwards must show the QQ button as claimed and WeChat as still open.
        waitFor(() -> "已领取".equals(text(again, R.id.bt_qq)) && "领取".equals(text(again, R.id.bt_wechat)));
        // 24 * 3600 * 1000 is 86,400,000 ms, one day, so signing in works again and adds three,
        // from 8 to 11.
        server.shiftClock(24 * 3600 * 1000L);
        click(note, R.id.bt_sign);
        waitFor(() -> "当前情书数量11张".equals(text(note, R.id.tv_note)));
    }
}
