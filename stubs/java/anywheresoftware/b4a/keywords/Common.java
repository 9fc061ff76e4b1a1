// Stand-in for the Basic4Android runtime's Common keywords (File, Colors, DipToCurrent, StartActivity,
// CallSub, Sleep, WaitFor and the rest that the app's modules call), over android.*.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final GravityConstants Gravity = new GravityConstants();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final DateTime DateTime = new DateTime();
    public static final B4AApplication Application = new B4AApplication();
    /**
     * Stays 1 in this stub, unlike the runtime, where it holds the screen's scale. DipToCurrent
     * reads the display metrics instead of this field.
     */
    public static float Density = 1;
    private static final Random random = new Random();
    /** The last toast message shown; the start runner prints it. */
    public static CharSequence lastToast;

    public static class Colors {
        public static final int Black = Color.BLACK, White = Color.WHITE, Transparent = Color.TRANSPARENT,
                Gray = Color.GRAY, DarkGray = Color.DKGRAY, LightGray = Color.LTGRAY, Red = Color.RED,
                Green = Color.GREEN, Blue = Color.BLUE, Yellow = Color.YELLOW;

        public static int RGB(int r, int g, int b) { return Color.rgb(r, g, b); }
        public static int ARGB(int a, int r, int g, int b) { return Color.argb(a, r, g, b); }
    }

    public static class GravityConstants {
        public static final int CENTER = Gravity.CENTER, CENTER_HORIZONTAL = Gravity.CENTER_HORIZONTAL,
                CENTER_VERTICAL = Gravity.CENTER_VERTICAL, FILL = Gravity.FILL, LEFT = Gravity.LEFT,
                RIGHT = Gravity.RIGHT, TOP = Gravity.TOP, BOTTOM = Gravity.BOTTOM, NO_GRAVITY = Gravity.NO_GRAVITY;
    }

    public static class DateTime {
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", BA.cul);

        public static long getNow() { return System.currentTimeMillis(); }
        public static void setDateFormat(String pattern) { dateFormat = new SimpleDateFormat(pattern, BA.cul); }
        public static String Date(long ticks) { return dateFormat.format(new Date(ticks)); }
    }

    private static float density() {
        return BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    public static int DipToCurrent(int length) {
        return (int) (density() * length);
    }

    private static android.view.View root(BA ba) {
        if (ba.vg != null)
            return ba.vg;
        BA shared = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return shared == null ? null : shared.vg;
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        android.view.View v = root(ba);
        int w = v != null && v.getWidth() > 0 ? v.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return (int) (w * percentage / 100);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        android.view.View v = root(ba);
        int h = v != null && v.getHeight() > 0 ? v.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
        return (int) (h * percentage / 100);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        lastToast = message;
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes only the message to the Android log in this stub, ignoring the color, unlike the
     * runtime, which shows the line in that color in the IDE log.
     */
    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static boolean Not(boolean b) { return !b; }

    public static int Rnd(int min, int max) { return min + random.nextInt(max - min); }

    public static String SmartStringFormatter(String format, Object o) {
        return o instanceof Number ? BA.NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
    }

    /** The number with at least minimumIntegers digits and up to maximumFractions decimals. */
    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    /**
     * Has an empty body in this stub, unlike the runtime, which hides the dialog shown by
     * ProgressDialogShow.
     */
    public static void ProgressDialogHide() {
    }

    public static Map createMap(Object[] keysValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysValues.length; i += 2)
            m.Put(keysValues[i], keysValues[i + 1]);
        return m;
    }

    public static anywheresoftware.b4a.AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
        java.io.InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName);
        try {
            anywheresoftware.b4a.AbsObjectWrapper<Bitmap> b = new anywheresoftware.b4a.AbsObjectWrapper<Bitmap>() { };
            b.setObject(android.graphics.BitmapFactory.decodeStream(in));
            return b;
        } finally {
            in.close();
        }
    }

    /** Sleep: the sub goes on after ms milliseconds, from the main message loop, once its screen runs. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (ba.isActivityPaused()) {
                    ba.whenRunning(this);
                    return;
                }
                try {
                    rs.resume(ba, null);
                } catch (Exception e) {
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
            }
        }, ms);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, rs, senderFilter);
    }

    private static Context context(BA ba) {
        BA shared = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        if (ba.activity != null)
            return ba.activity;
        return shared != null && shared.activity != null ? shared.activity : BA.applicationContext;
    }

    /** Starts an activity given as its module class, an intent, or a module name. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context c = context(ba);
        Intent i;
        if (activity instanceof Intent)
            i = (Intent) activity;
        else if (activity instanceof Class)
            i = new Intent(c, (Class<?>) activity);
        else
            i = new Intent(c, Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul)));
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        Context c = context(ba);
        c.startService(service instanceof Intent ? (Intent) service : new Intent(c, (Class<?>) service));
    }

    public static void StopService(BA ba, Object service) {
        Context c = context(ba);
        c.stopService(service instanceof Intent ? (Intent) service : new Intent(c, (Class<?>) service));
    }

    private static BA moduleBA(Object component) {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        try {
            Field f = ((Class<?>) component).getDeclaredField("processBA");
            return (BA) f.get(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean IsPaused(BA ba, Object component) {
        BA m = moduleBA(component);
        if (m == null)
            return true;
        try {
            Field f = ((Class<?>) component).getDeclaredField("mostCurrent");
            f.setAccessible(true);
            if (f.get(null) == null)
                return true;
        } catch (Exception e) {
            return true;
        }
        return m.isActivityPaused();
    }

    /** CallSub: runs the sub of a module or class that is running now; a paused one gets nothing. */
    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(component, sub, new Object[0]);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
        return callSub(component, sub, new Object[] {argument});
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object argument1, Object argument2) {
        return callSub(component, sub, new Object[] {argument1, argument2});
    }

    private static Object callSub(Object component, String sub, Object[] args) {
        BA m = moduleBA(component);
        if (m == null || m.isActivityPaused())
            return "";
        Object r = m.raiseEvent2(null, true, sub, false, args);
        return r == null ? "" : r;
    }
}
