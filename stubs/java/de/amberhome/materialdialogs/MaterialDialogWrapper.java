// Stand-in for the B4A library MaterialDialogs (de.amberhome.materialdialogs, not served by any
// registry): the dialog handed to the events, over android.app.AlertDialog. Called members only.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
    public static final String ACTION_POSITIVE = "POSITIVE";
    public static final String ACTION_NEUTRAL = "NEUTRAL";
    public static final String ACTION_NEGATIVE = "NEGATIVE";

    public void Dismiss() { getObject().dismiss(); }
    public void Show() { getObject().show(); }
    public boolean IsShowing() { return getObject().isShowing(); }

    public View getCustomView() {
        return getObject().findViewById(android.R.id.custom);
    }
}
