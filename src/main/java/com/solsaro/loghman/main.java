/*
 * Launcher activity that decides which language the reader opens in. If the internal file "lang"
 * holds "Fa" or "Ar", it hands that value to starter and opens actquran. Otherwise it shows two
 * buttons, and a click saves the choice and opens actquran. The lifecycle code creates one
 * process-wide BA on the first onCreate and starts the starter service. It then polls every 5 ms
 * until the layout has a width; afterFirstLayout then builds the activity's BA, runs the process
 * globals and the globals, and raises activity_create followed by activity_resume. The static
 * mostCurrent, which onPause clears, is the instance that all of these steps act on.
 */
package com.solsaro.loghman;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

/**
 * Launcher: asks once for the language ("Fa" or "Ar"), keeps it in the file "lang" and opens
 * actquran. Also runs every module's process globals once for the whole process.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance the static subs and WaitForLayout act on. onCreate and onResume set it, and
	 * onPause clears it, so a null value means no instance of this screen is running.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once the layout is measured. onCreate resets it, so each new instance waits for
	 * its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process is raised; it is passed to that sub
	 * as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by the whole process. Only the first onCreate creates it; later instances reuse it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Points to an instance that was paused without finishing. A later onCreate finishes that
     * instance, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.solsaro.loghman", "com.solsaro.loghman.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
        // The process counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before content is set, so this line must come before
        // setContentView.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// The shared reference is cleared here and is only set again, as a weak reference to the
		// new BA, in afterFirstLayout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter service is started here; its service_create runs before this screen goes on.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0. It then pins the layout params
	 * to the measured size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A poll left over from a paused instance (mostCurrent is null) or a finished poll
			// stops here.
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order of steps matters. _globals writes labels into mostCurrent, so it needs the BA and
	 * the activity wrapper first. Process globals run before globals, and activity_create runs
	 * before resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solsaro.loghman", "com.solsaro.loghman.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to another instance becoming current. In that case that
		// instance raises its own resume, not this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Nothing to report if the first layout never finished or another instance is current.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(). For example, _openreader's Finish gives true, while a move
        // to the background gives false.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is kept, so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // With no activityBA the first layout is still pending, and afterFirstLayout will raise
        // resume itself. Otherwise resume is posted and skipped if another instance has become
        // current by then.
        if (activityBA != null) {
        	final main a = this;
        	BA.handler.post(new Runnable() {
        		public void run() {
        			if (mostCurrent != a)
        				return;
        			processBA.setActivityPaused(false);
        			BA.LogInfo("** Activity (main) Resume **");
        			processBA.raiseEvent(a._activity, "activity_resume", (Object[]) null);
        		}
        	});
        }
        processBA.runHook("onresume", this, null);
	}
	private static void initializeGlobals() {
		// The globals event reaches _globals, which fills fields of mostCurrent.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /** Runs each module's _process_globals once; actquran, srvplay and starter call this by reflection. */
    public static void initializeProcessGlobals() {
        // The flag makes the four module calls run once per process, whether main or starter (by
        // reflection) gets here first. Checked exceptions are rethrown unchecked because callers
        // cannot declare them.
        if (main.processGlobalsRun == false) {
		    main.processGlobalsRun = true;
		    try {
		        main._process_globals();
                actquran._process_globals();
                srvplay._process_globals();
                starter._process_globals();
            } catch (Exception e) {
			    throw new RuntimeException(e);
		    }
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _globals and initialized with text, colours and position in _addchoice.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblfa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblar = null;
public com.solsaro.loghman.actquran _actquran = null;
public com.solsaro.loghman.mycodes _mycodes = null;
public com.solsaro.loghman.srvplay _srvplay = null;
public com.solsaro.loghman.starter _starter = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lblfa = new LabelWrapper();
mostCurrent._lblar = new LabelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
String _l = "";
// A saved choice opens the reader at once.
if (File.Exists(File.getDirInternal(),"lang")) {
_l = File.ReadString(File.getDirInternal(),"lang");
// Any other content, such as an empty or damaged file, falls through to asking again; the file
// stays until a click overwrites it.
if (_l.equals("Fa") || _l.equals("Ar")) {
_openreader(_l);
return "";
 };
 };
// With tops at 35% and 55% and a height of 12%, the buttons cover 35–47% and 55–67% of the screen
// height, leaving an 8% gap.
_addchoice(mostCurrent._lblfa,"lblfa","\u0641\u0627\u0631\u0633\u06cc",35);
_addchoice(mostCurrent._lblar,"lblar","\u0627\u0644\u0639\u0631\u0628\u064a\u0629",55);
return "";
}
/** One language button: a centred label 60% wide, 12% high, its top at _top percent of the height. */
public static String  _addchoice(LabelWrapper _l,String _eventname,String _text,int _top) throws Exception{
// The event name makes a click on the button raise _lblfa_click or _lblar_click below.
_l.Initialize(mostCurrent.activityBA,_eventname);
_l.setText(BA.ObjectToCharSequence(_text));
_l.setTextSize((float) (22));
_l.setGravity(Common.Gravity.CENTER);
_l.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
// the green of actquran's status bar
_l.setColor(Common.Colors.RGB((int) (24),(int) (91),(int) (35)));
// Left 20% plus width 60% leaves 20% on the right. On a screen 1080 px wide, that is left 216 px
// and width 648 px.
mostCurrent._activity.AddView((android.view.View)(_l.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (_top),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
return "";
}
public static String  _lblfa_click() throws Exception{
// The choice is saved before the reader opens, so the next start skips the question in
// _activity_create.
File.WriteString(File.getDirInternal(),"lang","Fa");
_openreader("Fa");
return "";
}
public static String  _lblar_click() throws Exception{
File.WriteString(File.getDirInternal(),"lang","Ar");
_openreader("Ar");
return "";
}
/**
 * starter._lang is set before actquran starts, so the reader sees the choice. This screen then
 * finishes, so Back does not return to it.
 */
public static String  _openreader(String _l) throws Exception{
starter._lang = _l;
Common.StartActivity(processBA,(Object)(actquran.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
}
