// The start: runs the app under Robolectric as Android would (no device here). It launches main,
// builds each activity and service that the app starts, lets the main looper run in real time,
// prints what the screen shows and performs the typed actions. Tests drive the app through it.
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class App {
    /** Each verse's recitation lasts this long here (the stand-in files are silent). */
    public static final int VERSE_MS = 1500;
    private static final String[] MODULES = {"main", "actquran", "srvplay", "starter"};

    public final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
    public final HashMap<String, ServiceController<? extends Service>> services = new HashMap<String, ServiceController<? extends Service>>();
    /** Intents the app sent outside itself (browser, market), as "action data". */
    public final List<String> opened = new ArrayList<String>();
    /** Toasts shown, in order. */
    public final List<String> toasts = new ArrayList<String>();
    private final Application app = RuntimeEnvironment.getApplication();
    private int toastCount;

    /** Starts the app from its launcher, as a fresh process. */
    public App launch() throws Exception {
        stack.clear();
        services.clear();
        resetProcess();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(VERSE_MS, 0));
        start(new Intent(app, Class.forName(app.getPackageName() + ".main")));
        run(1500);
        return this;
    }

    /** A new process: the modules' statics start over, files stay. */
    public static void resetProcess() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (String m : MODULES) {
            Class<?> c = Class.forName(pkg + "." + m);
            for (String f : new String[] {"processBA", "mostCurrent", "previousOne", "afterFirstLayout", "processGlobalsRun", "isFirst"}) {
                try {
                    Field fd = c.getDeclaredField(f);
                    fd.setAccessible(true);
                    fd.set(null, fd.getType() == boolean.class ? f.equals("isFirst") : null);
                } catch (NoSuchFieldException e) {
                    // not in this module
                }
            }
        }
        Field ready = Class.forName("anywheresoftware.b4a.objects.ServiceHelper$StarterHelper").getDeclaredField("starterReady");
        ready.setAccessible(true);
        ready.set(null, false);
        BA.applicationContext = RuntimeEnvironment.getApplication();
        BA.handler.removeCallbacksAndMessages(null);
        BA.log.clear();
        anywheresoftware.b4a.Msgbox.dialogs.clear();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets the main looper run for ms of real time, building what the app starts meanwhile. */
    public void run(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            settle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private void settle() throws Exception {
        boolean more = true;
        while (more) {
            more = false;
            Intent s;
            while ((s = shadowOf(app).getNextStartedService()) != null) {
                startService(s);
                more = true;
            }
            while ((s = shadowOf(app).getNextStoppedService()) != null) {
                ServiceController<? extends Service> c = services.remove(s.getComponent().getClassName());
                if (c != null)
                    c.destroy();
                more = true;
            }
            Intent a;
            while ((a = shadowOf(app).getNextStartedActivity()) != null) {
                start(a);
                more = true;
            }
            Activity top = current();
            if (top != null && top.isFinishing()) {
                ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
                c.pause().stop().destroy();
                if (!stack.isEmpty())
                    stack.get(stack.size() - 1).restart().resume();
                more = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (ShadowToast.shownToastCount() > toastCount) {
            toastCount = ShadowToast.shownToastCount();
            toasts.add(ShadowToast.getTextOfLatestToast());
        }
    }

    private void startService(Intent i) throws Exception {
        String cls = i.getComponent().getClassName();
        ServiceController<? extends Service> c = services.get(cls);
        if (c == null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> sc = (Class<? extends Service>) Class.forName(cls);
            c = Robolectric.buildService(sc, i).create();
            services.put(cls, c);
        }
        c.withIntent(i).startCommand(0, 1);
    }

    private void start(Intent i) throws Exception {
        ComponentName cn = i.getComponent();
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
            opened.add(i.getAction() + " " + i.getDataString());
            return;
        }
        ActivityController<? extends Activity> old = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (old != null)
            old.pause();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> ac = (Class<? extends Activity>) Class.forName(cn.getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(ac, i).setup();
        if (old != null) {
            if (old.get().isFinishing()) {
                old.stop().destroy();
                stack.remove(old);
            } else
                old.stop();
        }
        stack.add(c);
    }

    // ---- actions ----

    /** Runs one typed action: click NAME, item N, back, wait MS, screen, start (a new process). */
    public void act(String line) throws Exception {
        String[] p = line.trim().split("\\s+", 2);
        switch (p[0]) {
            case "click": click(p[1]); break;
            case "item": item(Integer.parseInt(p[1])); break;
            case "back": back(); break;
            case "start": launch(); return;
            case "wait": run(Long.parseLong(p[1])); return;
            case "screen": return;
            default: throw new IllegalArgumentException("unknown action: " + line);
        }
        run(700);
    }

    public void back() {
        Activity a = current();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Clicks the view named name, else a dialog button or a link with that text. */
    public void click(String name) {
        for (View root : roots()) {
            View v = find(root, name);
            if (v != null) {
                v.performClick();
                return;
            }
        }
        for (View root : roots()) {
            if (clickText(root, name))
                return;
        }
        throw new IllegalArgumentException("nothing to click named " + name);
    }

    /** Taps row n of the list on top: a dialog's strip of other apps, else the verse list. */
    public void item(int n) {
        for (View root : roots()) {
            View top = topList(root);
            if (top instanceof HorizontalScrollView) {
                ((ViewGroup) ((ViewGroup) top).getChildAt(0)).getChildAt(n).performClick();
                return;
            }
            if (top != null) {
                AdapterView<?> list = (AdapterView<?>) top;
                list.setSelection(n);
                shadowOf(Looper.getMainLooper()).idle();
                View row = list.getChildAt(n - list.getFirstVisiblePosition());
                if (row == null)
                    row = list.getAdapter().getView(n, null, list);
                list.performItemClick(row, n, list.getAdapter().getItemId(n));
                return;
            }
        }
        throw new IllegalArgumentException("no list shown");
    }

    // ---- reading the screen ----

    /** The open dialogs first (topmost last), then the activity. */
    public List<View> roots() {
        ArrayList<View> r = new ArrayList<View>();
        for (Dialog d : openDialogs())
            r.add(0, d.getWindow().getDecorView());
        if (current() != null)
            r.add(current().getWindow().getDecorView());
        return r;
    }

    public List<Dialog> openDialogs() {
        ArrayList<Dialog> l = new ArrayList<Dialog>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing())
                l.add(d);
        return l;
    }

    /** The B4A name of a view: its layout id, or the event name it was created with. */
    public static String name(View v) {
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f) {
            try {
                return v.getResources().getResourceEntryName(v.getId());
            } catch (Exception e) {
                // not a resource id
            }
        }
        String n = ViewWrapper.names.get(v);
        return n;
    }

    private static View find(View v, String name) {
        if (!v.isShown())
            return null;
        if (name.equalsIgnoreCase(name(v)) && v.hasOnClickListeners())
            return v;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), name);
                if (f != null)
                    return f;
            }
        return null;
    }

    private static boolean clickText(View v, String text) {
        if (!v.isShown())
            return false;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (v instanceof Button && t.toString().equals(text)) {
                v.performClick();
                return true;
            }
            if (t instanceof Spanned) {
                Spanned s = (Spanned) t;
                for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class)) {
                    if (s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString().equals(text)) {
                        c.onClick(v);
                        return true;
                    }
                }
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (clickText(((ViewGroup) v).getChildAt(i), text))
                    return true;
        return false;
    }

    /** The last shown list (a ListView or a horizontal strip) in drawing order: the one on top. */
    private static View topList(View v) {
        if (!v.isShown())
            return null;
        if (v instanceof AbsListView || v instanceof HorizontalScrollView)
            return v;
        View top = null;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = topList(((ViewGroup) v).getChildAt(i));
                if (f != null)
                    top = f;
            }
        return top;
    }

    /** What the screen shows: the activity's named views, list rows, then each open dialog. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getSimpleName()).append(" ==\n");
        if (a != null)
            print(a.getWindow().getDecorView(), sb, "");
        for (Dialog d : openDialogs()) {
            sb.append("-- dialog --\n");
            print(d.getWindow().getDecorView(), sb, "");
        }
        return sb.toString();
    }

    private static void print(View v, StringBuilder sb, String indent) {
        if (!v.isShown())
            return;
        if (v instanceof AbsListView) {
            AbsListView l = (AbsListView) v;
            sb.append(indent).append("[list ").append(name(v) == null ? "" : name(v)).append(": ")
                    .append(l.getAdapter() == null ? 0 : l.getAdapter().getCount()).append(" rows]\n");
            for (int i = 0; i < l.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                StringBuilder sizes = new StringBuilder();
                texts(l.getChildAt(i), row, sizes);
                sb.append(indent).append("  row ").append(l.getFirstVisiblePosition() + i).append(marked(l.getChildAt(i)))
                        .append(" (").append(sizes.length() > 0 ? sizes.substring(1) : "").append("):").append(row).append('\n');
            }
            return;
        }
        String n = name(v);
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (n != null || t.length() > 0)
                sb.append(indent).append(n == null ? (v instanceof Button ? "button" : "text") : n).append(": ")
                        .append(t.toString().replace("\n", " / ")).append(marked(v)).append('\n');
        } else if (n != null)
            sb.append(indent).append(n).append(v instanceof ImageView ? " [image]" : "")
                    .append(v instanceof ProgressBar ? " [" + ((ProgressBar) v).getProgress() + "%]" : "").append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), sb, indent);
    }

    /** " [marked]" where a text or a list row has a coloured background (the app's highlight). */
    private static String marked(View v) {
        Drawable d = v.getBackground();
        if (d == null && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() == 1)
            return marked(((ViewGroup) v).getChildAt(0));
        if (d == null)
            return "";
        int c = d instanceof ColorDrawable ? ((ColorDrawable) d).getColor()
                : d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null ? ((GradientDrawable) d).getColor().getDefaultColor() : 0;
        return (c >>> 24) == 0 ? "" : " [marked]";
    }

    /** A row's texts, and in sizes the text size (sp) that the app set on each, "/" before each. */
    private static void texts(View v, StringBuilder sb, StringBuilder sizes) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" | ").append(((TextView) v).getText().toString().replace("\n", " / "));
            sizes.append('/').append(Math.round(((TextView) v).getTextSize() / v.getResources().getDisplayMetrics().scaledDensity));
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), sb, sizes);
    }
}
