// Stand-in for the Basic4Android runtime's Msgbox: tracks the open dialogs of the running activity.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    public static final ArrayList<Dialog> dialogs = new ArrayList<Dialog>();

    public static void dismiss(boolean all) {
        isDismissing = true;
        for (Dialog d : new ArrayList<Dialog>(dialogs))
            d.dismiss();
        dialogs.clear();
    }
}
