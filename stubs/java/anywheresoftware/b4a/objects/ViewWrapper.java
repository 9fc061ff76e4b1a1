// Stand-in for the Basic4Android runtime's ViewWrapper: a view with B4A's position, size and event
// members. Events go to the sub <eventName>_click (and _longclick) of the module that owns ba.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    /** The B4A event name of each view wired here; the start runner prints views by it. */
    public static final java.util.WeakHashMap<View, String> names = new java.util.WeakHashMap<View, String>();

    /** Builds the view itself; the wrappers of other view types override it. */
    protected T createView(BA ba) {
        throw new RuntimeException("this view can't be created here: " + getClass().getSimpleName());
    }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Wires the events of an existing view (created here or by a layout) to ba's subs. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        final View v = getObject();
        if (!keepOldObject)
            v.setId(++lastId);
        if (eventName.length() > 0)
            names.put(v, eventName);
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(view, eventName + "_click");
                }
            });
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, eventName + "_longclick");
                    return true;
                }
            });
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams(0, 0, 0, 0)
                : new BALayout.LayoutParams(getObject().getLeft(), getObject().getTop(), lp.width, lp.height);
        getObject().setLayoutParams(p);
        return p;
    }

    public int getLeft() { return params().left; }
    public int getTop() { return params().top; }

    public int getWidth() {
        int w = params().width;
        return w < 0 ? getObject().getWidth() : w;
    }

    public int getHeight() {
        int h = params().height;
        return h < 0 ? getObject().getHeight() : h;
    }

    public void setLeft(int left) { params().left = left; getObject().requestLayout(); }
    public void setTop(int top) { params().top = top; getObject().requestLayout(); }
    public void setWidth(int width) { params().width = width; getObject().requestLayout(); }
    public void setHeight(int height) { params().height = height; getObject().requestLayout(); }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = params();
        p.left = left; p.top = top; p.width = width; p.height = height;
        getObject().requestLayout();
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // The duration is ignored and the view jumps at once, while B4A animates the move.
        SetLayout(left, top, width, height);
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }

    /** Shows or hides the view after a fade of duration ms. */
    public void SetVisibleAnimated(int duration, final boolean visible) {
        final View v = getObject();
        v.animate().cancel();
        if (visible) {
            v.setAlpha(0);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1).setDuration(duration);
        } else {
            // Hiding is immediate with no fade-out, unlike B4A, which fades the view out over
            // duration.
            v.setVisibility(View.GONE);
        }
    }

    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public void setColor(int color) { getObject().setBackground(new ColorDrawable(color)); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setEnabled(boolean e) { getObject().setEnabled(e); }

    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View)
            ((View) getObject().getParent()).requestLayout();
    }

    public void SendToBack() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) {
            View v = getObject();
            parent.removeView(v);
            parent.addView(v, 0);
        }
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null)
            parent.removeView(getObject());
    }

    public void Invalidate() { getObject().invalidate(); }
    public void RequestFocus() { getObject().requestFocus(); }
}
