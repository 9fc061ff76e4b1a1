// Stand-in for the Basic4Android runtime's LayoutBuilder: loads a layout (here an Android XML layout
// in res/layout whose views are named by android:id), binds each view to the module's field
// _<name>, wires its events and runs the layout's designer script LS_<name>.LS_general.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    public static class ViewWrapperAndAnchor {
        public ConcreteViewWrapper vw;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Autoscale: sizes and text grow with the screen, relative to a 320 x 480 dip one. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        Resources r = BA.applicationContext.getResources();
        float d = r.getDisplayMetrics().density;
        double delta = (r.getDisplayMetrics().widthPixels + r.getDisplayMetrics().heightPixels) / d / (320 + 480) - 1;
        double s = 1 + scaleRate * delta;
        if (s == 1)
            return;
        for (ViewWrapperAndAnchor v : views.values()) {
            ConcreteViewWrapper w = v.vw;
            w.SetLayout((int) (w.getLeft() * s), (int) (w.getTop() * s), (int) (w.getWidth() * s), (int) (w.getHeight() * s));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * s));
            }
        }
    }

    /**
     * In B4A a layout comes from a .bal file in the app's assets. This stub instead inflates an
     * XML layout resource of the same lower-cased name and calls an LS_ class for its script.
     */
    public static void loadLayout(String name, final BA ba, ViewGroup parent) throws Exception {
        String file = name.toLowerCase(BA.cul);
        Context c = ba.context;
        int id = c.getResources().getIdentifier(file, "layout", c.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        LayoutInflater inflater = LayoutInflater.from(c).cloneInContext(c);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View p, String tag, Context context, AttributeSet attrs) {
                for (int i = 0; i < attrs.getAttributeCount(); i++)
                    if (attrs.getAttributeName(i).equals("eventName"))
                        eventNames.put(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0), attrs.getAttributeValue(i));
                return null;
            }

            public View onCreateView(String tag, Context context, AttributeSet attrs) {
                return onCreateView(null, tag, context, attrs);
            }
        });
        int before = parent.getChildCount();
        View root = inflater.inflate(id, parent, false);
        if (root.getId() != View.NO_ID) {
            parent.addView(root);
        } else {
            // A root without a name stands for the panel the layout is loaded into: its children move there.
            ViewGroup top = (ViewGroup) root;
            java.util.ArrayList<View> children = new java.util.ArrayList<View>();
            for (int i = 0; i < top.getChildCount(); i++)
                children.add(top.getChildAt(i));
            top.removeAllViews();
            for (View v : children)
                parent.addView(v);
        }
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = before; i < parent.getChildCount(); i++)
            bind(ba, parent.getChildAt(i), views);
        int width = parent.getLayoutParams() != null && parent.getLayoutParams().width > 0 ? parent.getLayoutParams().width : parent.getWidth();
        int height = parent.getLayoutParams() != null && parent.getLayoutParams().height > 0 ? parent.getLayoutParams().height : parent.getHeight();
        if (width <= 0)
            width = c.getResources().getDisplayMetrics().widthPixels;
        if (height <= 0)
            height = c.getResources().getDisplayMetrics().heightPixels;
        LayoutValues lv = new LayoutValues();
        lv.Width = width;
        lv.Height = height;
        lv.Scale = c.getResources().getDisplayMetrics().density;
        String module = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class<?> script = Class.forName(module + ".designerscripts.LS_" + file);
        script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, width, height, lv.Scale);
    }

    /** Each view's event name where the layout gives one, by view id. */
    private static final HashMap<Integer, String> eventNames = new HashMap<Integer, String>();

    /** Binds v (and its children) to the module's fields, and wires its events. */
    private static void bind(BA ba, View v, Map<String, ViewWrapperAndAnchor> views) throws Exception {
        if (v.getId() != View.NO_ID) {
            String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            String eventName = eventNames.get(v.getId());
            ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
            a.vw = new ConcreteViewWrapper();
            a.vw.setObject(v);
            views.put(name, a);
            Object target = ba.eventsTarget;
            Class<?> cls = target != null ? target.getClass() : Class.forName(ba.className);
            ViewWrapper<View> w = null;
            try {
                Field f = cls.getField("_" + name);
                Object current = target != null || java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? f.get(target) : f.get(mostCurrent(cls));
                @SuppressWarnings("unchecked")
                ViewWrapper<View> fw = (ViewWrapper<View>) (current != null ? current : f.getType().getDeclaredConstructor().newInstance());
                w = fw;
                w.setObject(v);
                if (current == null)
                    f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : (target != null ? target : mostCurrent(cls)), w);
            } catch (NoSuchFieldException e) {
                w = a.vw;
            }
            w.innerInitialize(ba, eventName != null ? eventName.toLowerCase(BA.cul) : name, true);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                bind(ba, ((ViewGroup) v).getChildAt(i), views);
    }

    private static Object mostCurrent(Class<?> cls) throws Exception {
        return cls.getField("mostCurrent").get(null);
    }
}
