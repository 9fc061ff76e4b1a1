// Stand-in for the Basic4Android runtime's ActivityWrapper: the activity's root panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewGroupWrapper<BALayout> {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public ActivityWrapper() {
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
    }

    public void Finish() {
        if (ba != null && ba.activity != null)
            ba.activity.finish();
    }

    @Override
    public int getWidth() { return getObject().getWidth(); }

    @Override
    public int getHeight() { return getObject().getHeight(); }
}
