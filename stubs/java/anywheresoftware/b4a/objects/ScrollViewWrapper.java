// Stand-in for the Basic4Android runtime's ScrollViewWrapper.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

/**
 * No inner panel is made, unlike B4A's ScrollView, which holds one.
 */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(BA ba) {
        return new ScrollView(ba.context);
    }
}
