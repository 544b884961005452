/*
 * Checks that the About screen shows its title and version line, reading both texts after the
 * activity has been created, started and resumed.
 */
package zykj.com.jinqingliao;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zykj.com.jinqingliao.activity.AboutActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTitleAndVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于尽情聊", ((TextView) activity.findViewById(R.id.tv_head)).getText().toString());
        assertEquals("尽情聊  V1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
    }
}
