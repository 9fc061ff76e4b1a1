/*
 * Calls T8Phone's static and instance helpers against a Robolectric activity and the test
 * application, then checks each result: the SDK level, the browser intent's data, the
 * keep-screen-on window flag set and then cleared, the broadcast recorded by the application's
 * shadow, and the package and launcher queries.
 */
package ir.solleren.projectssupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** T8Phone's helpers on the app's own package, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class T8PhoneTest {
    @Test
    public void example() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flags are read back from this same activity's window, so SetScreenOn and
        // SetScreenOff pass only if they act on the activity this BA wraps.
        BA activityBA = new BA(activity, null, null, "", "caller");
        T8Phone phone = new T8Phone();
        int sdk = T8Phone.getSdkVersion();
        Intent browser = T8Phone.OpenBrowser("https://example.com/page");
        phone.SetScreenOn(activityBA);
        // Each flag is read right after its own call; reading both after SetScreenOff would lose
        // the "on" state.
        boolean on = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
        phone.SetScreenOff(activityBA);
        boolean off = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0;
        // The assertion below reads getBroadcastIntents().get(0), so this must be the first
        // broadcast the test application records.
        phone.SendBroadcastIntent(new Intent("com.solsaro.loghman.HELLO"));
        anywheresoftware.b4a.objects.collections.List apps = phone.GetInstalledPackages();
        // The query is limited to one package, so its first match is that package's launcher
        // activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.solsaro.loghman");
        anywheresoftware.b4a.objects.collections.List launchers = phone.QueryIntentActivities(launcher);
        System.out.println("sdk " + sdk + ", browser " + browser.getAction() + " " + browser.getData() + ", screen on " + on
                + ", off " + off + ", packages " + apps.getObject() + ", launchers " + launchers.getObject());
        // This passes only when Robolectric runs at API level 35.
        assertEquals(35, sdk);
        assertEquals("https://example.com/page", browser.getDataString());
        assertTrue(on && off);
        assertEquals("com.solsaro.loghman.HELLO", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(apps.getObject().contains("com.solsaro.loghman"));
        // Matches are given as "package/.Class" strings, the short flattened component name.
        assertEquals("com.solsaro.loghman/.main", launchers.Get(0));
    }
}
