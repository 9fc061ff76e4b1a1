// Stand-in for the Basic4Android runtime's BA class (not served by any registry): event dispatch by
// name to a module's _sub methods, resumable subs, and the conversions that generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** Every dispatched event, newest last; the start runner reads it. */
    public static final java.util.List<String> log = new java.util.concurrent.CopyOnWriteArrayList<String>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final Object eventsTarget;
    public final String className;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public Service service;
    private boolean paused;
    private Exception lastException;
    private final ArrayList<Object[]> waitFors = new ArrayList<Object[]>();
    private final ArrayList<Runnable> whenRunning = new ArrayList<Runnable>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    /** A module's BA (processBA == null) or an activity's BA bound to its layout. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (applicationContext == null)
            applicationContext = context.getApplicationContext();
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.className = className;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (processBA != null)
            htSubs = processBA.htSubs;
    }

    /** A class instance's BA: events go to eventsTarget's subs. */
    public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = ba.context;
        this.activity = ba.activity;
        this.vg = ba.vg;
        this.processBA = ba.processBA != null ? ba.processBA : ba;
        this.eventsTarget = eventsTarget;
        this.className = className;
        this.sharedProcessBA = ba.sharedProcessBA;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) {
        paused = value;
        if (!value) {
            for (Runnable r : whenRunning)
                handler.post(r);
            whenRunning.clear();
        }
    }

    /** Runs r on the main loop when this BA's screen is next marked running. */
    public void whenRunning(Runnable r) {
        (processBA != null ? processBA : this).whenRunning.add(r);
    }

    public boolean isActivityPaused() {
        return processBA != null ? processBA.isActivityPaused() : paused;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Runs the event at once and returns its result in this stub, unlike the Basic4Android
     * runtime, which posts the event to the main message queue so it runs after the current code.
     */
    public Object raiseEventFromUI(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs the sub named event on the main thread; a paused module gets no event unless allowed. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        event = event.toLowerCase(cul);
        resumeWaitFors(sender, event, params);
        Method m = htSubs == null ? null : htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Object oldSender = senderHolder.get();
        senderHolder.set(sender);
        log.add(className.substring(className.lastIndexOf('.') + 1) + "." + event);
        try {
            return m.invoke(eventsTarget, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            Log.e("B4A", "Error in sub " + event, t);
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(oldSender);
        }
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
            }
        });
    }

    /** WaitFor: the sub goes on when event is next raised on this BA (from sender, when one is given). */
    public void waitFor(String event, ResumableSub rs, Object sender) {
        waitFors.add(new Object[] {event.toLowerCase(cul), rs, sender});
    }

    private void resumeWaitFors(Object sender, String event, Object[] params) {
        for (Object[] w : new ArrayList<Object[]>(waitFors)) {
            if (w[0].equals(event) && (w[2] == null || w[2] == sender)) {
                waitFors.remove(w);
                ((ResumableSub) w[1]).resumeLater(this, params);
            }
        }
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * Does nothing in this stub, unlike the runtime, which hands the result to the object that
     * started that activity. No activity result event ever reaches app code here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        (processBA != null ? processBA : this).lastException = e;
    }

    public Exception getLastException() {
        return (processBA != null ? processBA : this).lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    /** Index of the first value equal to o (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (o != null && o.equals(v))
                return i;
        }
        return -1;
    }

    /** A sub that can pause at Sleep or WaitFor and go on from its saved state. */
    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;

        public void resumeLater(final BA ba, final Object[] result) {
            handler.post(new Runnable() {
                public void run() {
                    try {
                        resume(ba, result);
                    } catch (Exception e) {
                        throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                    }
                }
            });
        }
    }

    /** A class that handles CallSub itself. */
    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Events { String[] values(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Hide { }
    @Retention(RetentionPolicy.RUNTIME) public @interface DependsOn { String[] values(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Permissions { String[] values(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface ActivityObject { }
}
