// Stand-in for the B4A library HideNavigationBar (mv.HideNavigationBar, not served by any registry):
// colours the status bar of the activity's window. Only the member the app calls.
package mv.HideNavigationBar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class StartHide {
    public void setStatusBarColor(BA ba, int color) {
        Activity a = ba.activity;
        if (a == null)
            return;
        Window w = a.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(color);
    }
}
