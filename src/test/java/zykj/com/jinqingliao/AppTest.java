/*
 * Base class for the app tests. It points the app's network constants at a local MockServer,
 * resets the server before each test, and offers helpers that drive activities as a user would.
 * The server and the URL constants are static, so they are set up once per sandbox and shared by
 * every subclass. Net.retrofit_2 is set to null after each address change, in setup and in offline
 * alike. The waiting helpers keep the main looper running while polling, since server answers come
 * back on other threads.
 */
package zykj.com.jinqingliao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.util.SparseArrayCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import server.MockServer;
import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.factory.FragmentFactory;
import zykj.com.jinqingliao.network.Net;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in, started once per sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static MockServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = MockServer.start(0);
            System.setProperty("jinqingliao.server", server.baseUrl());
            Const.BASE_URL = server.baseUrl();
            Const.PIC_URL = Const.BASE_URL;
            Const.H5 = Const.BASE_URL + "api.php/H5/share?";
            Net.retrofit_2 = null;
        }
        // Each test starts from the server's reset data.
        server.reset();
        // a new app process starts with the screens' fragment caches empty
        for (Field f : FragmentFactory.class.getDeclaredFields()) {
            // f.get(null) reads the field without an instance, so these caches must be static
            // fields.
            if (f.getType() == SparseArrayCompat.class) {
                try {
                    f.setAccessible(true);
                    ((SparseArrayCompat<?>) f.get(null)).clear();
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** Runs the steps with the server out of reach, as without a network. */
    public static void offline(Runnable steps) {
        String base = Const.BASE_URL;
        // Nothing listens on port 1 of the local host, so every request fails to connect.
        Const.BASE_URL = "http://127.0.0.1:1/";
        Net.retrofit_2 = null;
        try {
            steps.run();
        } finally {
            Const.BASE_URL = base;
            Net.retrofit_2 = null;
        }
    }

    /** Saves a seeded user as the logged-in one, as a login does. */
    public static void loginAs(int userId) {
        // Only id, sex and username are saved, each taken from the server's record for that user.
        JsonObject user = server.user(userId);
        BaseApp.getModel().setId(userId);
        BaseApp.getModel().setSex(user.get("sex").getAsString());
        BaseApp.getModel().setUsername(user.get("username").getAsString());
    }

    /** Lets the main looper run until the condition holds (server answers arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) {
        // Ten-second limit. The condition is checked before the deadline on each pass, so one that
        // turns true at the last moment still passes.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            // Assertion failures, including the timeout, pass through unchanged. Other exceptions
            // from the condition or the sleep are wrapped.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void waitForToast(final String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that the given one asked for. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // Starts the class named in the intent with that same intent, so its extras reach the
            // new screen. An intent must be waiting in the list.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The screen the activity asked for last: its class, or the action of an intent without one. */
    public static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // An intent without a component, such as a permission request, reports its action instead.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /** Clicks a view of the popup window shown last. */
    public static void clickInPopup(int id) {
        popup().getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every visible text on the screen, one per line. */
    public static String screen(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // An invisible view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Empty text falls back to the hint in brackets, so an empty field with hint "phone"
            // adds "[phone]". A view with neither text nor hint adds nothing.
            CharSequence s = tv.getText().length() > 0 ? tv.getText() : tv.getHint() != null ? "[" + tv.getHint() + "]" : "";
            if (s.length() > 0) {
                sb.append(s).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
