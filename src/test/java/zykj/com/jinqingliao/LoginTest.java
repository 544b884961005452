/*
 * Logs in through PhoneLoginActivity against the server, then checks the saved user model, the
 * stored preferences and the next screen, or the refusal.
 */
package zykj.com.jinqingliao;

import android.content.Intent;

import org.junit.Test;

import zykj.com.jinqingliao.activity.MainActivity;
import zykj.com.jinqingliao.activity.PhoneLoginActivity;
import zykj.com.jinqingliao.base.BaseApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * Fills both fields and checks the confirm button accepts clicks before clicking it; the
     * caller waits for the outcome.
     */
    private PhoneLoginActivity login(String phone, String password) {
        PhoneLoginActivity activity = start(PhoneLoginActivity.class, new Intent());
        type(activity, R.id.et_password, password);
        type(activity, R.id.et_phone, phone);
        assertTrue(activity.findViewById(R.id.bt_confirm).isClickable());
        click(activity, R.id.bt_confirm);
        return activity;
    }

    @Test
    public void loginSavesTheUserAndOpensMain() {
        final PhoneLoginActivity activity = login("13800000002", "123456");
        waitFor(() -> activity.isFinishing());
        assertEquals(10002, BaseApp.getModel().getId());
        assertEquals("女", BaseApp.getModel().getSex());
        // The user preferences must not keep the password after a successful login.
        assertFalse(activity.getSharedPreferences("user", 0).contains("password"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        PhoneLoginActivity activity = login("13800000002", "654321");
        waitForToast("密码错误");
        // A refused login leaves the model's id at 0 and the login screen open.
        assertEquals(0, BaseApp.getModel().getId());
        assertFalse(activity.isFinishing());
    }
}
