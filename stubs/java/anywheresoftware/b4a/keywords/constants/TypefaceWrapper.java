// Stand-in for the Basic4Android runtime's Typeface keyword and wrapper.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    /** A font file from the app's assets. */
    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }

    /** The material icons font is not shipped: the default typeface stands in for it. */
    public static Typeface getMATERIALICONS() {
        return Typeface.DEFAULT;
    }
}
