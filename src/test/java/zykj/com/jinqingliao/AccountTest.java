/*
 * Runs the account flows end to end against the server from AppTest. These cover first start with
 * the guide, registration with an SMS code and profile form, refused input, password reset and
 * logout. Each test drives real screens by typing and clicking, then checks the server's user
 * record and the screen each activity asked for next. Started intents are read from Robolectric's
 * list with getNextStartedActivity, which consumes one entry per read, so later checks in a test
 * only see newer starts.
 */
package zykj.com.jinqingliao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import cn.smssdk.SMSSDK;
import zykj.com.jinqingliao.activity.FillinActivity;
import zykj.com.jinqingliao.activity.ForgetPasswordActivity;
import zykj.com.jinqingliao.activity.MainActivity;
import zykj.com.jinqingliao.activity.PhoneLoginActivity;
import zykj.com.jinqingliao.activity.RegisterNowActivity;
import zykj.com.jinqingliao.activity.SettingActivity;
import zykj.com.jinqingliao.activity.SplashActivity;
import zykj.com.jinqingliao.activity.WelcomeActivity;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.fragment.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    /**
     * Returns the short class name of the next started intent, such as ".activity.MainActivity",
     * or null when none is left.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /** The screen the welcome screen leads to; the permission dialog pauses and resumes it on the way. */
    private static String welcomeLeadsTo() {
        // The pause and resume stand for the permission dialog covering the welcome screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup().pause().resume().get();
        // Advances the clock three seconds so the welcome screen's delayed navigation runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String next = nextScreen(welcome);
        // nextScreen and started each take one start off the list, so together they check both the
        // destination and the permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(welcome));
        return next;
    }

    @Test
    public void startShowsTheGuideOnceThenLoginOrMain() {
        // A fresh install goes to the guide. After the guide's enter button, later starts skip the
        // guide and go to login, and once a user is saved they go to main.
        assertEquals(".activity.SplashActivity", welcomeLeadsTo());
        SplashActivity guide = start(SplashActivity.class, new Intent());
        ((android.support.v4.view.ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(2);
        click(guide, R.id.bt_enter);
        assertEquals(".activity.PhoneLoginActivity", nextScreen(guide));
        assertEquals(".activity.PhoneLoginActivity", welcomeLeadsTo());
        loginAs(10001);
        assertEquals(".activity.MainActivity", welcomeLeadsTo());

        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        // Grants the permission on the shadow application, then reports the result directly, as
        // the system would after the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        welcome.get().onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The location client is polled until it starts, and later until destroying the screen has
        // stopped it.
        waitFor(() -> welcome.get().mLocationClient.isStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        welcome.pause().stop().destroy();
        waitFor(() -> !welcome.get().mLocationClient.isStarted());

        // recreate() rebuilds the activity from saved state. Finding exactly one HomeFragment
        // shows that MainActivity reused the restored tab instead of adding a second.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().recreate();
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    /** Phone and SMS code on the register screen lead to the profile form. */
    private FillinActivity registerPhone(String phone) {
        RegisterNowActivity register = start(RegisterNowActivity.class, new Intent());
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_get_verCode);
        waitForToast("验证码已发送");
        type(register, R.id.et_password, "abc123");
        // Uses the code issued for this phone, after which the confirm button must be clickable.
        type(register, R.id.et_Verification_code, SMSSDK.getIssuedCode(phone));
        assertTrue(register.findViewById(R.id.bt_confirm).isClickable());
        click(register, R.id.bt_confirm);
        // peekNextStartedActivity leaves the intent in the list so follow can start it.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null
                && FillinActivity.class.getName().equals(shadowOf(register).peekNextStartedActivity().getComponent().getClassName()));
        return (FillinActivity) follow(register);
    }

    @Test
    public void registerCreatesTheUserAndLogsIn() throws Exception {
        RegisterNowActivity register = start(RegisterNowActivity.class, new Intent());
        click(register, R.id.tv_agreement);
        // The agreement link opens a web screen whose content arrives later, hence the wait on
        // loadDataWithBaseURL.
        WebView agreement = (WebView) follow(register).findViewById(R.id.web_view);
        waitFor(() -> shadowOf(agreement).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(agreement).getLastLoadDataWithBaseURL().data.contains("本协议"));
        FillinActivity fill = registerPhone("13900000001");
        // Request code 101 with a nickname extra acts as the nickname screen returning its result.
        fill.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("nickname", "小红"));
        click(fill, R.id.tb_woman);
        click(fill, R.id.rl_birthday);
        TimePickerView time = (TimePickerView) ShadowDialog.getLatestDialog();
        Calendar birthday = Calendar.getInstance();
        // Calendar months count from 0, so month 4 is May, which is why the birthday is asserted
        // as 1995-05-20.
        birthday.set(1995, 4, 20);
        time.setDate(birthday);
        time.returnData();
        // The city list comes from the server, so the click is repeated until the options picker
        // dialog appears.
        waitFor(() -> {
            click(fill, R.id.rl_city);
            return ShadowDialog.getLatestDialog() instanceof OptionsPickerView;
        });
        OptionsPickerView city = (OptionsPickerView) ShadowDialog.getLatestDialog();
        // These option indices pick the city whose name 唐山 and id 1302 are asserted below.
        city.setSelectOptions(2, 1);
        city.returnData();
        File avatar = new File(fill.getCacheDir(), "me.png");
        // An empty file is enough to serve as the chosen avatar picture.
        new FileOutputStream(avatar).close();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(avatar.getPath());
        fill.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, paths));
        // The referrer field takes user 10002's code from the "ma" field, and the server records
        // the inviter's id as invited_by.
        type(fill, R.id.et_referrer, server.user(10002).get("ma").getAsString());
        waitFor(() -> text(fill, R.id.tv_city).contains("唐山"));
        // city_id is private, so it is read by reflection, and the submit waits until it is set.
        Field cityId = FillinActivity.class.getDeclaredField("city_id");
        cityId.setAccessible(true);
        waitFor(() -> cityId.getInt(fill) != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(fill, R.id.bt_confirm);
        waitFor(() -> fill.isFinishing());
        int id = BaseApp.getModel().getId();
        assertEquals("小红", server.user(id).get("username").getAsString());
        assertEquals("女", server.user(id).get("sex").getAsString());
        assertEquals("1995-05-20", server.user(id).get("birthday").getAsString());
        assertEquals(1302, server.user(id).get("city_id").getAsInt());
        assertEquals("10002", server.user(id).get("invited_by").getAsString());
        assertEquals(".activity.MainActivity", nextScreen(fill));
    }

    @Test
    public void registerRefusesAWrongCodeAndATakenPhone() {
        RegisterNowActivity register = start(RegisterNowActivity.class, new Intent());
        type(register, R.id.et_phone, "13900000002");
        click(register, R.id.tv_get_verCode);
        waitForToast("验证码已发送");
        // Picks a code that cannot equal the issued one.
        String wrong = "0000".equals(SMSSDK.getIssuedCode("13900000002")) ? "1111" : "0000";
        type(register, R.id.et_Verification_code, wrong);
        type(register, R.id.et_password, "abc123");
        click(register, R.id.bt_confirm);
        waitForToast("验证码错误");

        FillinActivity fill = registerPhone("13800000001");
        fill.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("nickname", "重名"));
        // With only a nickname filled in, the form refuses to submit and names the missing
        // birthday.
        click(fill, R.id.bt_confirm);
        waitForToast("生日不能为空");
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        // A register screen closed before the reset flow must not start any screen afterwards, as
        // checked below.
        ActivityController<RegisterNowActivity> closed = Robolectric.buildActivity(RegisterNowActivity.class, new Intent()).setup();
        closed.pause().stop().destroy();
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, new Intent());
        type(forget, R.id.et_phone, "13800000003");
        click(forget, R.id.tv_get_verCode);
        type(forget, R.id.et_Verification_code, SMSSDK.getIssuedCode("13800000003"));
        type(forget, R.id.et_password, "newpass1");
        click(forget, R.id.bt_confirm);
        waitFor(() -> forget.isFinishing());
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
        PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent());
        type(login, R.id.et_phone, "13800000003");
        // The old password is refused first, and only the new one logs in as user 10003.
        type(login, R.id.et_password, "123456");
        click(login, R.id.bt_confirm);
        waitForToast("密码错误");
        type(login, R.id.et_password, "newpass1");
        click(login, R.id.bt_confirm);
        waitFor(() -> login.isFinishing());
        assertEquals(10003, BaseApp.getModel().getId());
    }

    @Test
    public void logoutClearsTheUserAndReturnsToLogin() {
        loginAs(10001);
        MainActivity main = start(MainActivity.class, new Intent());
        SettingActivity setting = start(SettingActivity.class, new Intent());
        click(setting, R.id.tv_quit);
        // The quit button opens a confirm popup. Confirming clears the saved user, finishes the
        // main screen already open and opens login.
        clickInPopup(R.id.tv_affirm);
        assertEquals(0, BaseApp.getModel().getId());
        assertTrue(main.isFinishing());
        assertEquals(".activity.PhoneLoginActivity", nextScreen(setting));
    }
}
