/*
 * Walks the app's opening screens in one test: the launcher activity, then the guide pager, then
 * whatever bt_enter leads to. Each screen is printed as screen() renders its decor view, and each
 * follow() call is given the activity just left.
 */
package zykj.com.jinqingliao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the manifest's launcher activity and follows the app
 * to the screen it leads to, printing what each screen shows. Run with -Dtest=StartApp.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = start(launchClass(launch), launch);
        print(welcome);
        // Moves the main looper's clock 3 seconds ahead, so work the welcome screen posted with a
        // delay of up to that long runs before the next screen is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity guide = follow(welcome);
        print(guide);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager);
        // Jumps to the last page (a pager of 4 pages goes to index 3), then idles so tasks posted
        // by the page change run before bt_enter is clicked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        print(guide);
        click(guide, R.id.bt_enter);
        print(follow(guide));
    }

    private static Class<? extends Activity> launchClass(Intent launch) {
        try {
            // A launch intent without a component would throw a NullPointerException here, and a
            // missing class becomes a RuntimeException that fails the test.
            return Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println(screen(activity.getWindow().getDecorView()));
    }
}
