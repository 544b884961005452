/*
 * Robolectric tests for two screens, built on AppTest's helpers. One test starts MainActivity and
 * clicks its tab buttons, checking after each click which fragment is visible. The other two start
 * ChangeNicknameActivity and check what it does on confirm, once with typed text and once without.
 */
package zykj.com.jinqingliao;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Test;

import zykj.com.jinqingliao.activity.ChangeNicknameActivity;
import zykj.com.jinqingliao.activity.MainActivity;
import zykj.com.jinqingliao.fragment.ChatFragment;
import zykj.com.jinqingliao.fragment.HomeFragment;
import zykj.com.jinqingliao.fragment.MyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewScreensTest extends AppTest {

    @Test
    public void mainSwitchesBetweenItsThreeTabs() {
        loginAs(10001);
        MainActivity main = start(MainActivity.class, new Intent());
        // Home is the tab shown before any click.
        assertTrue(visible(main, HomeFragment.class));
        click(main, R.id.tb_chat);
        assertTrue(visible(main, ChatFragment.class));
        assertFalse(visible(main, HomeFragment.class));
        click(main, R.id.tb_my);
        assertTrue(visible(main, MyFragment.class));
        // The started activity must also be the one held in the static MainActivity.mMainActivity
        // field.
        assertEquals(main, MainActivity.mMainActivity);
    }

    /**
     * Answers for the first fragment of the given class in the manager; a class with no added
     * fragment counts as not visible.
     */
    private static boolean visible(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.isVisible();
        }
        return false;
    }

    @Test
    public void changeNicknameHandsBackTheTypedName() {
        ChangeNicknameActivity activity = start(ChangeNicknameActivity.class, new Intent());
        type(activity, R.id.et_nickname, "小明");
        click(activity, R.id.tv_edit);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("小明", shadowOf(activity).getResultIntent().getStringExtra("nickname"));
    }

    @Test
    public void changeNicknameRefusesAnEmptyName() {
        ChangeNicknameActivity activity = start(ChangeNicknameActivity.class, new Intent());
        click(activity, R.id.tv_edit);
        // An empty name must leave the screen open and show the toast instead of handing back a
        // result.
        assertFalse(activity.isFinishing());
        waitForToast("昵称不能为空");
    }
}
