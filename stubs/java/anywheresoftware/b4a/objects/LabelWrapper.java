// Stand-in for the Basic4Android runtime's LabelWrapper: a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected TextView createView(BA ba) {
        TextView t = new TextView(ba.context);
        t.setGravity(android.view.Gravity.CENTER_VERTICAL);
        return t;
    }
}
