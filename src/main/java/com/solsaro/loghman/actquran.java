/*
 * Shows the verses of one chapter from a bundled SQLite database in a recycler list, with an
 * Arabic line and an optional translation line per row, and drives playback through the srvplay
 * service. Android lifecycle calls reach named event subs through the BA runtime. onCreate
 * installs a BALayout, WaitForLayout polls until it is measured, and afterFirstLayout builds the
 * per-instance BA, raises globals and then activity_create. activity_create runs as a resumable
 * state machine that loads fonts, copies the database, fills the list and starts the ad, promotion
 * and other-app downloads, whose callbacks arrive later as token_*, downloadDialog_* and other_*
 * events. Static fields and the static mostCurrent instance are the shared state, so the static
 * subs work only while an instance is current.
 */
package com.solsaro.loghman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.glide.Hitex_Glide;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ir.sylavio.retrofit.Retrofit;
import ir.solleren.projectssupport.T8Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Every static sub below reaches views through mostCurrent, so a sub that runs after the instance
 * was paused and mostCurrent was cleared has no views to work on.
 */
public class actquran extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; WaitForLayout,
	 * afterFirstLayout and ResumeMessage all compare against it to drop work that belongs to a
	 * replaced instance.
	 */
	public static actquran mostCurrent;
	/**
	 * Becomes true once the root layout has a nonzero width; it stops WaitForLayout from calling
	 * afterFirstLayout a second time, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create and cleared right after, so only the first creation
	 * in a process sees true; the SHELL event is also raised only on that first pass.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused by later instances; it owns the sub
	 * lookup by name and the event raising used by every lifecycle method.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing; the next onCreate finishes it so only
     * one live instance remains, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the activity
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press; it then caches whether activity_keypress exists, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first instance in a process builds processBA and sets the device scale; later
        // instances reuse it and only finish a stale earlier instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.solsaro.loghman", "com.solsaro.loghman.actquran");
            // Registers this class's methods so events such as activity_create or lv_itemclick can
            // be found by their lowercase names.
            processBA.loadHtSubs(this.getClass());
            // The display density becomes the BALayout scale, which dip sizes such as
            // DipToCurrent(10) are converted with.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a re-created instance from finishing itself when the
			// weak reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actquran).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before any content view is set, so this must come before
        // setContentView.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        
		// Drops the previous instance's BA so nothing reaches it until afterFirstLayout stores the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// A new instance must wait for its own layout even if an earlier instance already passed
		// this point.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The same WaitForLayout object is handed to startFromActivity and, when that call returns
        // true, is also posted to run after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then freezes its size and triggers
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// layout not measured yet, try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the root keeps that fixed size
			// while views are added to it later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll waited; only the current
        // one builds its BA.
        if (this != mostCurrent)
			return;
		// The per-instance BA is tied to this layout and uses processBA as its parent, so events
		// raised from UI code reach this activity.
		activityBA = new BA(this, layout, processBA, "com.solsaro.loghman", "com.solsaro.loghman.actquran");
		
        // Held weakly so the process-wide BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for the views created by this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only under the shell runtime check, where creation is reported as SHELL and CREATE
        // events before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solsaro.loghman.actquran", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: main's process globals, then this class's globals, then activity_create,
        // because activity_create reads the wrappers that globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actquran) Create " + (isFirst ? "(first time)" : "") + " **");
        // Dispatches to _activity_create with isFirst as its FirstTime argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or instance; resume is raised only if this
		// instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actquran) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection so items added during
        // create show up; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
				}
		}
	}
	/**
	 * The list is created lazily; items take effect the next time onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        
        // A hook that returns true takes over menu creation and the item list below is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items the method returns false, which tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items marked addToBar get the action-bar display flag, set by
				        // reflection on API 11 and later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul because subs are found by lowercase name; a
			// click raises that name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}    
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id is the one matched for the home button; it raises
    // activity_actionbarhomeclick and is consumed.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}  
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored and true is returned, so the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }   
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when its sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each click listener raises its event with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that StartActivity and CallSub use as a target, as
     * srvplay.getObject() is used below.
     */
    public static Class<?> getObject() {
		return actquran.class;
	}
	/**  This event will be raised on the UI thread. */
    @Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Hooks see the key first; returning true stops all further handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null) 
            onKeySubExist = processBA.subExists("activity_keypress");
        // On API 18 and later, Back is posted to the handler and reported as consumed at once, so
        // activity_keypress runs after the current key dispatch ends; other keys run synchronously
        // and reach super.onKeyDown only when the sub returns False.
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
				
		}
			
		return super.onKeyDown(keyCode, event);
	}
    /**
     * run() serves the posted Back key and ignores the result; runDirectly serves the synchronous
     * path and returns whether the key was consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or True means consumed; False on Back finishes the activity here. For
			// example, _activity_keypress returns True for Back, so finish is not reached from
			// here for that key.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
        
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown, except that Back gets no special posting; a null or True
        // result from activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null) 
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the activity leaves the screen.
		anywheresoftware.b4a.Msgbox.dismiss(true); 
        if (!dontPause)
            BA.LogInfo("** Activity (actquran) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actquran) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity paused and clears mostCurrent; ResumeMessage later
        // checks mostCurrent before raising resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is never finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume until onResume has returned and the instance is
        	// current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if another instance became current, or none is,
     * before the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actquran) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA hands the result to whichever call is waiting on it; the hook receives only
		// the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main.initializeProcessGlobals by reflection; any failure, such as a missing class or
     * method, is rethrown unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Opened on the internal copy named quran in the last step of activity_create.
 */
public anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * Cursor over the Quran table; list position p shows cursor row p minus 1 because position 0 is
 * the header row.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
/**
 * Translation cursor over fa_makarem, read in step with _cur; settingsChose closes and reopens it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curt = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _farsifont = null;
/**
 * Key compared in settingsChose against the translation codes Tno, Tmakarem, Tfooladvand and the
 * reciter codes.
 */
public static String _tagclick = "";
/**
 * Translation mode; Tno hides every translation label and shortens the rows, Tmakarem shows them.
 */
public static String _strmotarjem = "";
/**
 * Reciter folder under quran/ in the external directory; the default from process_globals is
 * Qghamedi.
 */
public static String _strqari = "";
/**
 * Image key picked in checkbeforeplay from the reciter code; an unknown code leaves the old value.
 */
public static String _strqaripic = "";
/**
 * Chapter number as text; checkbeforeplay reformats it to three digits for audio file names.
 */
public static String _intsureh = "";
/**
 * Action that t1_tick performs 400 ms after a button click: play, pause, settings, settingsAr, or
 * otherwise an activity to start.
 */
public static String _stracttogo = "";
/**
 * Top gap of each row, 10 dip, counted twice in the row height computed in lv_onbindviewholder.
 */
public static int _rowtop = 0;
public mv.HideNavigationBar.StartHide _mv = null;
/**
 * While true, Back only hides the promotion panel instead of toggling the exit dialog.
 */
public static boolean _chekdonwload = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpause = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgplay = null;
public com.solsaro.loghman.dialogs _exitme1 = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
/**
 * Position of the row bound most recently.
 */
public static int _positionstop = 0;
/**
 * Translation text size, persisted in the FarsiFont file; zoom steps change it by 1 within the
 * range the zoom subs check.
 */
public static int _fsize = 0;
/**
 * Arabic text size, persisted in the ArabicFont file; zoom steps change it by 2 alongside _fsize.
 */
public static int _asize = 0;
public ir.solleren.projectssupport.T8Phone _sdk = null;
public anywheresoftware.b4a.objects.LabelWrapper _title_yasin = null;
public com.khaan.googleadssdk.InterstitialAdWrapper _iad = null;
public com.khaan.googleadssdk.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlads = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public com.khaan.googleadssdk.AdViewWrapper _adview1 = null;
/**
 * Parsed ads settings; readads reads status and swich, unshow reads otherid, and the exit dialog
 * reads otherapp or otherappBazar.
 */
public static anywheresoftware.b4a.objects.collections.Map _mapads = null;
public anywheresoftware.b4a.objects.collections.Map _mapadsexit = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlitems = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllang = null;
/**
 * Store name; it stays empty until mobile ads initialization completes and is then set to google,
 * and the value bazar would select otherappBazar.
 */
public static String _market = "";
/**
 * Promotion settings with the keys status, id, icon, banner, title, text, btn and link.
 */
public anywheresoftware.b4a.objects.collections.Map _mapmyads = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackdialog = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldialogtxt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldialogbtn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdialogbanner = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldialogtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldialogexit = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldatadialog = null;
/**
 * Ids of promotions already shown, persisted in the listaddsid file so each is shown once across
 * runs.
 */
public anywheresoftware.b4a.objects.collections.List _listmyaddsid = null;
public com.khaan.googleadssdk.MobileAdsWrapper _mobileads = null;
public com.khaan.googleadssdk.InterstitialAdWrapper _interstitialad = null;
public com.solsaro.loghman.main _main = null;
public com.solsaro.loghman.mycodes _mycodes = null;
public com.solsaro.loghman.srvplay _srvplay = null;
public com.solsaro.loghman.starter _starter = null;
/**
 * Starts the resumable create sequence; the call returns at its first WaitFor and the rest runs
 * when that event arrives.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each case stores the next state and continues; a return suspends the sub, and the runtime calls
 * resume again later with the state kept.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.solsaro.loghman.actquran parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.solsaro.loghman.actquran parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                // Starts with an empty list, which the saved list replaces when the listaddsid
                // file exists.
                actquran.mostCurrent._listmyaddsid.Initialize();
                continue;
            case 1:
                state = 4;
                if (File.Exists(File.getDirInternal(), "listaddsid")) {
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                actquran.mostCurrent._listmyaddsid = File.ReadList(File.getDirInternal(), "listaddsid");
                continue;
            case 4:
                state = 5;
                // The layout must load before any step below touches layout views such as _lbllang
                // or _title_yasin.
                actquran.mostCurrent._activity.LoadLayout("lytmain", actquran.mostCurrent.activityBA);
                actquran.mostCurrent._mv.setStatusBarColor(actquran.mostCurrent.activityBA, -15183837);
                actquran.mostCurrent._lbllang.setText(BA.ObjectToCharSequence(starter._lang));
                continue;
            case 5:
                state = 10;
                // Fa selects the Tmakarem translation; any other language selects Tno, so rows
                // show Arabic only.
                if (starter._lang.equals("Fa")) {
                    state = 7;
                    continue;
                }
                state = 9;
                continue;
            case 7:
                state = 10;
                actquran._strmotarjem = "Tmakarem";
                continue;
            case 9:
                state = 10;
                actquran._strmotarjem = "Tno";
                continue;
            case 10:
                state = 11;
                // Each download returns at its first suspend point or after sending its request,
                // so creation goes on without waiting for the network.
                actquran._downloaddata();
                actquran._downloadotherapps();
                actquran._downloaddialog();
                continue;
            case 11:
                state = 22;
                // Below SDK 22 the font follows the language: fontsamim for Fa, the default
                // typeface otherwise; from 22 up uthmantn1 is used for every language. For example
                // SDK 21 with language Ar gives the default typeface, replacing the uthmantn1 font
                // set in globals.
                if (T8Phone.getSdkVersion() < 22) {
                    state = 13;
                    continue;
                }
                state = 21;
                continue;
            case 13:
                state = 14;
                continue;
            case 14:
                state = 19;
                if (starter._lang.equals("Fa")) {
                    state = 16;
                    continue;
                }
                state = 18;
                continue;
            case 16:
                state = 19;
                actquran.mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                        TypefaceWrapper.LoadFromAssets("fontsamim.ttf"));
                continue;
            case 18:
                state = 19;
                actquran.mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                        TypefaceWrapper.DEFAULT);
                continue;
            case 19:
                state = 22;
                continue;
            case 21:
                state = 22;
                actquran.mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                        TypefaceWrapper.LoadFromAssets("uthmantn1.ttf"));
                continue;
            case 22:
                state = 27;
                // The title text is chosen by language, and for languages other than Fa the title
                // also gets the uthmantn1 typeface.
                if (starter._lang.equals("Fa")) {
                    state = 24;
                    continue;
                }
                state = 26;
                continue;
            case 24:
                state = 27;
                actquran.mostCurrent._title_yasin.setText(BA.ObjectToCharSequence("\u0633\u0648\u0631\u0647 \u0644\u0642\u0645\u0627\u0646"));
                continue;
            case 26:
                state = 27;
                actquran.mostCurrent._title_yasin.setTypeface(TypefaceWrapper.LoadFromAssets("uthmantn1.ttf"));
                actquran.mostCurrent._title_yasin.setText(BA.ObjectToCharSequence("\u0633\u0648\u0631\u0629 \u0644\u0642\u0645\u0627\u0646"));
                continue;
            case 27:
                state = 30;
                // Default sizes are written only when the files are missing (Arabic 22,
                // translation 13), so sizes changed by zooming survive restarts.
                if (!File.Exists(File.getDirInternal(), "ArabicFont")) {
                    state = 29;
                }
                continue;
            case 29:
                state = 30;
                File.WriteString(File.getDirInternal(), "ArabicFont", "22");
                continue;
            case 30:
                state = 33;
                if (!File.Exists(File.getDirInternal(), "FarsiFont")) {
                    state = 32;
                }
                continue;
            case 32:
                state = 33;
                File.WriteString(File.getDirInternal(), "FarsiFont", "13");
                continue;
            case 33:
                state = 34;
                // Sizes are parsed as double and truncated, so stored text such as 13 or 13.0 both
                // give 13.
                actquran._fsize = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "FarsiFont"));
                actquran._asize = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "ArabicFont"));
                continue;
            case 34:
                state = 37;
                // The database is copied from assets only on the first run; later runs open the
                // existing internal copy even if the bundled file differs.
                if (!File.Exists(File.getDirInternal(), "quran")) {
                    state = 36;
                }
                continue;
            case 36:
                state = 37;
                File.Copy(File.getDirAssets(), "quran.db", File.getDirInternal(), "quran");
                continue;
            case 37:
                state = -1;
                // Opened with create set to false, so it relies on the copy made just above.
                actquran.mostCurrent._sql.Initialize(File.getDirInternal(), "quran", false);
                actquran.mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        actquran.mostCurrent._sql.ExecQuery("select * from Quran"));
                actquran.mostCurrent._curt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        actquran.mostCurrent._sql.ExecQuery("select * from fa_makarem"));
                // The event prefix LV routes the list callbacks to lv_getitemcount,
                // lv_oncreateviewholder, lv_onbindviewholder and lv_itemclick, which read _cur and
                // _curt opened just above.
                actquran.mostCurrent._lv.Initializer(actquran.mostCurrent.activityBA, "LV").ListView().Build();
                // The list sits at 6 percent of width and 19 percent of height and spans 88
                // percent by 72 percent.
                actquran.mostCurrent._activity.AddView(actquran.mostCurrent._lv.getObject(),
                        Common.PerXToCurrent(6.0F, actquran.mostCurrent.activityBA),
                        Common.PerYToCurrent(19.0F, actquran.mostCurrent.activityBA),
                        Common.PerXToCurrent(88.0F, actquran.mostCurrent.activityBA),
                        Common.PerYToCurrent(72.0F, actquran.mostCurrent.activityBA));
                // Sent to the back so panels from the layout, such as the promotion dialog, draw
                // above the list.
                actquran.mostCurrent._lv.SendToBack();
                actquran.mostCurrent._lv.Show();
                Common.StartService(actquran.processBA, srvplay.getObject());
                actquran._policy();
                actquran.mostCurrent._mobileads.Initialize(actquran.processBA);
                // Suspends until mobileads_oninitializationcomplete is raised; only then is
                // _market set, so it stays empty if that event never arrives.
                Common.WaitFor("mobileads_oninitializationcomplete", actquran.processBA, this, null);
                state = 38;
                return;
            case 38:
                state = -1;
                actquran._market = "google";
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Back is always consumed. When no download is running and the promotion panel is
 * hidden, back toggles the exit dialog. Otherwise it only hides the panel.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (_keycode) {
case KeyEvent.KEYCODE_BACK: {
if (_chekdonwload==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pnlbackdialog.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_unshow();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._pnlbackdialog.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }
 }
}
// Keys other than Back return False, so runDirectly reports them unconsumed and onKeyDown passes
// them to super.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05963777","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05832705","failed: "+_errormessage,0);
return "";
}
public static String  _ad_receivead() throws Exception{
// When the ad arrives the spinner fades out over 500 ms and the ad view replaces whatever pnlads
// held, filling the panel.
mostCurrent._progressbar1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlads.RemoveAllViews();
mostCurrent._pnlads.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlads.getWidth(),mostCurrent._pnlads.getHeight());
return "";
}
public static String  _adview_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("02031620","AdView_onAdClosed",0);
return "";
}
public static String  _adview_onadfailedtoload(int _errorcode) throws Exception{
// Any visible progress dialog is hidden even when the ad fails.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("01835012","AdView_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
public static String  _adview_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01966083","AdView_onAdLeftApplication",0);
return "";
}
public static String  _adview_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("01769477","AdView_onAdLoaded",0);
// The items panel moves to 90 percent of height minus 50 dip with a height of 8 percent, and the
// list shrinks to 77 percent minus 100 dip. For example, on a 1000 px screen at density 1 the
// panel top is 850, its height 80, and the list drops from 720 to 670.
mostCurrent._pnlitems.SetLayoutAnimated((int) (500),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mostCurrent._pnlitems.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._lv.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
return "";
}
public static String  _adview_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01900546","AdView_onAdOpened",0);
return "";
}
/**
 * Scales the clicked view through two animator sets on scaleX and scaleY, 300 ms from 1.2 to 1 and
 * 100 ms from 1 to 1.2, both started in this call with the event prefix AObj.
 */
public static String  _animscale(ConcreteViewWrapper _v) throws Exception{
AnimatorSet _as = null;
ObjectAnimator _scalx = null;
ObjectAnimator _scaly = null;
AnimatorSet _as2 = null;
ObjectAnimator _oa2 = null;
ObjectAnimator _oa3 = null;
// quick grow-back animation, followed by a short scale-up
_as = new AnimatorSet();
_scalx = new ObjectAnimator();
_scaly = new ObjectAnimator();
_scalx.InitializeFloat(mostCurrent.activityBA,_v.getObject(),"scaleX",(float) (1.2),(float) (1),"AObj");
_scaly.InitializeFloat(mostCurrent.activityBA,_v.getObject(),"scaleY",(float) (1.2),(float) (1),"AObj");
_scalx.setDuration((long) (300));
_scaly.setDuration((long) (300));
_scalx.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_scaly.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_as.Play(_scalx).with(_scaly);
_as.Start();
_as2 = new AnimatorSet();
_oa2 = new ObjectAnimator();
_oa3 = new ObjectAnimator();
_oa2.InitializeFloat(mostCurrent.activityBA,_v.getObject(),"scaleX",(float) (1),(float) (1.2),"AObj");
_oa3.InitializeFloat(mostCurrent.activityBA,_v.getObject(),"scaleY",(float) (1),(float) (1.2),"AObj");
_oa2.setDuration((long) (100));
_oa3.setDuration((long) (100));
_oa2.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_oa3.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_as2.Play(_oa2).with(_oa3);
_as2.Start();
return "";
}
/**
 * Builds the policy text for languages other than Fa as one styled sequence: paragraphs, bold
 * black headings, a size-9 caption, and four size-13 underlined clickable entries whose tags 1 to
 * 4 are matched in word_click.
 */
public static CSBuilder  _change_typear() throws Exception{
CSBuilder _a = new CSBuilder();
// PopAll after each chunk closes its styles, so the next chunk starts plain and only the headings
// are bold and black.
_a.Initialize()
        .Append(BA.ObjectToCharSequence("\u062e\u0635\u0648\u0635\u064a\u062a\u0643 \u0630\u0627\u062a \u0642\u064a\u0645\u0629 \u0643\u0628\u064a\u0631\u0629 \u0628\u0627\u0644\u0646\u0633\u0628\u0629 \u0644\u0646\u0627 \u0648\u0644\u062a\u0648\u0636\u064a\u062d \u0647\u0630\u0647 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629 \u0628\u064a\u0646\u0646\u0627 \u0648\u0628\u064a\u0646 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646 \u060c \u064a\u062a\u0645 \u0634\u0631\u062d \u0634\u0631\u0648\u0637 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 (\u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u060c \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629 \u060c \u0627\u0644\u0648\u0635\u0648\u0644 \u060c \u0625\u0644\u062e)\ud83d\udc47"))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black)
        .Append(BA.ObjectToCharSequence("\u0639\u0631\u0636 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a"))
        .PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Append(BA.ObjectToCharSequence("\u0642\u062f \u064a\u0638\u0647\u0631 \u0641\u064a \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0627\u0644\u062a\u0631\u0648\u064a\u062c\u064a \u0639\u0631\u0636 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u0644\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u06cc\u0646 \u0628\u0647\u062f\u0641 \u062a\u0632\u0648\u062f \u0648\u062a\u063a\u0637\u064a\u0629 \u062a\u0643\u0627\u0644\u06cc\u0641 \u0627\u0644\u0625\u0646\u062a\u0627\u062c \u0648\u062f\u0639\u0645 \u0627\u0644\u0625\u0635\u062f\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u062c\u0627\u0646\u064a\u0629 \u0645\u0646 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c. \u0648\u0642\u062f \u064a\u0633\u062a\u0647\u0644\u0643 \u0645\u0642\u062f\u0627\u0631 \u0628\u0633\u06cc\u0637 \u0645\u0646 \u062d\u062c\u0645 \u0625\u0646\u062a\u0631\u0646\u062a\u06a9 \u0644\u0644\u0639\u0631\u0636."))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black)
        .Append(BA.ObjectToCharSequence("\u062a\u0642\u062f\u064a\u0645 \u062e\u062f\u0645\u0627\u062a \u0623\u0641\u0636\u0644"))
        .PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Append(BA.ObjectToCharSequence("\u0627\u0644\u063a\u0631\u0636 \u0645\u0646 \u062c\u0645\u0639 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0647\u0646\u0627 \u0647\u0648 \u062a\u0648\u0641\u06cc\u0631 \u0648\u062a\u0642\u062f\u06cc\u0645 \u062e\u062f\u0645\u0627\u062a \u0623\u0641\u0636\u0644 \u0644\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646. \u0648\u062c\u062f\u06cc\u0631 \u0628\u0627\u0644\u0630\u06a9\u0631\u060c \u0623\u0646\u0647 \u0644\u0627 \u064a\u0645\u0643\u0646 \u0645\u0637\u0627\u0628\u0642\u0629 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0648\u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0648\u0641\u0642\u064b\u0627 \u0644\u0647\u0630\u0647 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062f\u0648\u0646 \u0637\u0644\u0628 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0650\u0645 \u0648\u062f\u0648\u0646 \u062a\u0642\u062f\u064a\u0645 \u0645\u0632\u064a\u062f \u0645\u0646 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0645\u0646 \u062c\u0627\u0646\u0628\u0647. \u0648\u0641\u064a \u0627\u0644\u062d\u0642\u064a\u0642\u0629 \u0644\u06cc\u0633 \u0644\u0647\u0630\u0627 \u0627\u0644\u0646\u0648\u0639 \u0645\u0646 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0639\u0644\u0627\u0642\u0629 \u0628\u0645\u0639\u0644\u0648\u0645\u0627\u062a\u0643 \u0627\u0644\u0634\u062e\u0635\u064a\u0629\u060c \u0641\u0645\u0646 \u062e\u0644\u0627\u0644 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u064a\u062a\u0645 \u0625\u0631\u0633\u0627\u0644 \u0647\u0630\u0647 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0645\u0646 \u0642\u0628\u0644 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646 \u0625\u0644\u0649 \u062e\u0648\u0627\u062f\u0645 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0648\u0627\u0644\u0625\u062d\u0635\u0627\u0626\u064a\u0627\u062a. \u0645\u062b\u0644 \u0627\u0644\u0637\u0631\u0627\u0632(model) \u0648\u0627\u0644\u0639\u0644\u0627\u0645\u0629 \u0627\u0644\u062a\u062c\u0627\u0631\u064a\u0629 \u0648\u0625\u0635\u062f\u0627\u0631 \u0623\u0646\u062f\u0631\u0648\u06cc\u062f \u0648\u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0645\u062a\u0639\u0644\u0642\u0629 \u0628\u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0648\u062a\u0631\u0642\u064a\u0627\u062a \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0648\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062d\u0648\u0644 \u0623\u062d\u062f\u0627\u062b \u0627\u0644\u062c\u0647\u0627\u0632 \u0645\u062b\u0644 \u0627\u0644\u0625\u0646\u0647\u06cc\u0627\u0631 \u0627\u0644\u0645\u0641\u0627\u062c\u064a\u0621 \u0648\u0627\u0644\u0645\u0639\u0644\u0645\u0627\u062a \u0627\u0644\u0623\u062e\u0631\u0649 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u0629 \u0641\u064a \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c."))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black)
        .Append(BA.ObjectToCharSequence("\u062d\u0642 \u0627\u0644\u0645\u0644\u06a9\u06cc\u0629 \u00a9\ufe0f"))
        .PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Append(BA.ObjectToCharSequence("\u062c\u0645\u064a\u0639 \u0627\u0644\u0646\u0635\u0648\u0635 \u0648\u0627\u0644\u0635\u0648\u0631 \u0648\u0627\u0644\u0623\u0639\u0645\u0627\u0644 \u0627\u0644\u0623\u062e\u0631\u0649 \u0641\u064a \u0645\u062d\u062a\u0648\u0649 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0645\u062d\u0645\u064a\u0629 \u0628\u062d\u0642\u0648\u0642 \u0627\u0644\u0637\u0628\u0639 \u0648\u0627\u0644\u0646\u0634\u0631 \u0648\u0644\u0627 \u064a\u062d\u0642 \u0644\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0647\u0627 \u062f\u0648\u0646 \u0645\u0648\u0627\u0641\u0642\u0629."))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black)
        .Append(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0637 \u0627\u0644\u062a\u063a\u064a\u064a\u0631"))
        .PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Append(BA.ObjectToCharSequence("\u0645\u0646 \u0627\u0644\u0645\u0645\u06a9\u0646 \u0623\u0646 \u064a\u062a\u063a\u064a\u0631 \u0646\u0635 \u0647\u0630\u0647 \u0627\u0644\u0627\u062a\u0641\u0627\u0642\u064a\u0629 \u0641\u064a \u0627\u0644\u0645\u0633\u062a\u0642\u0628\u0644. \u064a\u062d\u062a\u0641\u0638 \u0635\u0627\u062d\u0628 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0628\u0627\u0644\u062d\u0642 \u0641\u064a \u062a\u063a\u064a\u064a\u0631 \u0647\u0630\u0647 \u0627\u0644\u0634\u0631\u0648\u0637 \u062f\u0648\u0646 \u0625\u0628\u062f\u0627\u0621 \u0627\u0644\u0623\u0633\u0628\u0627\u0628 \u0644\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u06cc\u0646 \u0641\u064a \u0623\u064a \u0648\u0642\u062a \u0634\u0627\u0621. \u0644\u0633\u0646\u0627 \u0645\u0644\u0632\u0645\u064a\u0646 \u0628\u0625\u0628\u0644\u0627\u063a \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646 \u0628\u0647\u0630\u0627 \u0627\u0644\u0623\u0645\u0631 \u0648\u062a\u0642\u0639 \u0639\u0644\u0649 \u0639\u0627\u062a\u0642 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0645\u0633\u0624\u0648\u0644\u064a\u0629 \u0642\u0631\u0627\u0621\u0629 \u0647\u0630\u0647 \u0627\u0644\u0634\u0631\u0648\u0637."))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Size(9)
        .Append(BA.ObjectToCharSequence("Link To privacy policy of third party service providers used by the app  \ud83d\udc47"))
        .PopAll().Append(BA.ObjectToCharSequence("\n"));
// Clickable raises word_click with tag 1 for this entry; the three below use tags 2, 3 and 4.
_a.Size(13).Underline().Color(-16723713).Clickable(processBA, "word", 1)
        .Append(BA.ObjectToCharSequence("Eu User Consent Policy")).PopAll()
        .Append(BA.ObjectToCharSequence("\n"));
_a.Size(13).Underline().Color(-16723713).Clickable(processBA, "word", 2)
        .Append(BA.ObjectToCharSequence("GooglePlayServices")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Size(13).Underline().Color(-16723713).Clickable(processBA, "word", 3)
        .Append(BA.ObjectToCharSequence("FireBaseAnalytics")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Size(13).Underline().Color(-16723713).Clickable(processBA, "word", 4)
        .Append(BA.ObjectToCharSequence("AdmobAds")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.PopAll();
return _a;
}
/**
 * Same layout as _change_typear, but every text chunk uses _farsifont, so globals must have loaded
 * that font first.
 */
public static CSBuilder  _change_typefa() throws Exception{
CSBuilder _a = new CSBuilder();
_a.Initialize().Typeface(mostCurrent._farsifont.getObject())
        .Append(BA.ObjectToCharSequence("\u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0645\u0627 \u0628\u0633\u06cc\u0627\u0631 \u0627\u0631\u0632\u0634\u0645\u0646\u062f \u0628\u0648\u062f\u0647 \u0648 \u0628\u0631\u0627\u06cc \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u0627\u06cc\u0646 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc \u0628\u06cc\u0646 \u0645\u0627 \u0648 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0634\u0631\u0627\u06cc\u0637 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 ( \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u060c\u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc\u060c\u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u200c\u0647\u0627 \u0648 ... \u0634\u0631\u062d \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \ud83d\udc47"))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Bold().Typeface(mostCurrent._farsifont.getObject()).Color(anywheresoftware.b4a.keywords.Common.Colors.Black)
        .Append(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a"))
        .PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Typeface(mostCurrent._farsifont.getObject())
        .Append(BA.ObjectToCharSequence("\u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0628\u0647 \u0634\u0645\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0634\u0648\u062f\u060c\u06a9\u0647 \u0628\u0647 \u0645\u0646\u0638\u0648\u0631 \u062a\u0627\u0645\u06cc\u0646 \u0647\u0632\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u062a\u0648\u0644\u06cc\u062f \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0627\u0632 \u0646\u0633\u062e\u0647\u200c\u0647\u0627\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f. \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0645\u0642\u062f\u0627\u0631 \u0627\u0646\u062f\u06a9\u06cc \u0627\u0632 \u062d\u062c\u0645 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0631\u0627 \u0645\u0635\u0631\u0641 \u06a9\u0646\u062f."))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Typeface(mostCurrent._farsifont.getObject()).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black)
        .Append(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647 \u062e\u062f\u0645\u0627\u062a \u0628\u0647\u062a\u0631"))
        .PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Typeface(mostCurrent._farsifont.getObject())
        .Append(BA.ObjectToCharSequence("\u0647\u062f\u0641 \u0627\u0632 \u062c\u0645\u0639 \u0622\u0648\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0627\u0626\u0647 \u062e\u062f\u0645\u0627\u062a \u0628\u0647\u062a\u0631 \u0628\u0647 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u0633\u062a. \u0637\u0628\u0642 \u0627\u06cc\u0646 \u062f\u0627\u062f\u0647\u200c\u0647\u0627 \u0627\u0645\u06a9\u0627\u0646 \u062a\u0637\u0628\u06cc\u0642 \u0634\u062e\u0635 \u06a9\u0627\u0631\u0628\u0631 \u0648 \u062f\u0627\u062f\u0647 \u0628\u062f\u0648\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0627\u0631\u0628\u0631 \u0648 \u0627\u0631\u0627\u0626\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. \u0648 \u062f\u0631 \u062d\u0642\u06cc\u0642\u062a \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0627\u0632 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u062a\u0628\u0627\u0637\u06cc \u0628\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u062e\u0635\u06cc \u0648 \u0641\u0631\u062f\u06cc \u0634\u0645\u0627 \u0646\u062f\u0627\u0631\u062f \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0633\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0628\u0647 \u0633\u0645\u062a \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u062f\u0627\u062f\u0647 \u0648 \u0622\u0645\u0627\u0631\u06af\u06cc\u0631\u06cc \u0641\u0631\u0633\u062a\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f:\u0645\u0627\u0646\u0646\u062f \u0645\u062f\u0644\u060c \u0628\u0631\u0646\u062f\u060c \u0646\u0633\u062e\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u060c \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0628\u0633\u062a\u0647 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0631\u062a\u0642\u0627\u0621 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0631\u0648\u06cc\u062f\u0627\u062f\u0647\u0627\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0647\u0645\u0686\u0648\u0646 \u06a9\u0631\u0634 \u0648 \u0633\u0627\u06cc\u0631 \u067e\u0627\u0631\u0627\u0645\u062a\u0631\u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647."))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Typeface(mostCurrent._farsifont.getObject()).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black)
        .Append(BA.ObjectToCharSequence("\u062d\u0642 \u0645\u0627\u0644\u06a9\u06cc\u062a \u00a9\ufe0f"))
        .PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Typeface(mostCurrent._farsifont.getObject())
        .Append(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645\u06cc \u0645\u062a\u0648\u0646\u060c \u062a\u0635\u0627\u0648\u06cc\u0631 \u0648 \u0622\u062b\u0627\u0631 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u062f\u0627\u0631\u0627\u06cc \u062d\u0642\u0648\u0642 \u0645\u062d\u0641\u0648\u0638 \u0628\u0648\u062f\u0647 \u0648 \u06a9\u0627\u0631\u0628\u0631 \u0628\u062f\u0648\u0646 \u0631\u0636\u0627\u06cc\u062a \u062d\u0642 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u0646\u200c\u0647\u0627 \u0631\u0627 \u0646\u062f\u0627\u0631\u062f."))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Typeface(mostCurrent._farsifont.getObject()).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black)
        .Append(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627")).PopAll()
        .Append(BA.ObjectToCharSequence("\n"));
_a.Typeface(mostCurrent._farsifont.getObject())
        .Append(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0647\u06cc\u0686 \u062f\u0633\u062a\u0631\u0633\u06cc \u062e\u0637\u0631\u0646\u0627\u06a9\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Typeface(mostCurrent._farsifont.getObject()).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black)
        .Append(BA.ObjectToCharSequence("\u0634\u0631\u0627\u06cc\u0637 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a"))
        .PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Typeface(mostCurrent._farsifont.getObject())
        .Append(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u0627\u06cc\u0646 \u062a\u0648\u0627\u0641\u0642 \u0646\u0627\u0645\u0647 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0622\u06cc\u0646\u062f\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0646\u062f. \u0635\u0627\u062d\u0628 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0642 \u062a\u063a\u06cc\u06cc\u0631 \u0627\u06cc\u0646 \u0634\u0631\u0627\u06cc\u0637 \u0631\u0627 \u062f\u0631 \u0647\u0631 \u0632\u0645\u0627\u0646 \u0648 \u0628\u062f\u0648\u0646 \u062f\u0627\u062f\u0646 \u062f\u0644\u0627\u06cc\u0644 \u0628\u0631\u0627\u06cc \u062e\u0648\u062f \u0645\u062d\u0641\u0648\u0638 \u0645\u06cc \u062f\u0627\u0646\u062f. \u0645\u0627 \u0645\u0648\u0638\u0641 \u0628\u0647 \u0627\u0637\u0644\u0627\u0639 \u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646 \u0628\u0627\u0631\u0647 \u0646\u06cc\u0633\u062a\u06cc\u0645 \u0648 \u0627\u06cc\u0646 \u0628\u0631 \u0639\u0647\u062f\u0647 \u06a9\u0627\u0631\u0628\u0631 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f \u06a9\u0647 \u0627\u06cc\u0646 \u0634\u0631\u0627\u06cc\u0637 \u0631\u0627 \u0628\u0627\u0632\u062e\u0648\u0627\u0646\u06cc \u06a9\u0646\u062f."))
        .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_a.Size(9)
        .Append(BA.ObjectToCharSequence("Link To privacy policy of third party service providers used by the app  \ud83d\udc47"))
        .PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Size(13).Underline().Color(-16723713).Clickable(processBA, "word", 1)
        .Append(BA.ObjectToCharSequence("Eu User Consent Policy")).PopAll()
        .Append(BA.ObjectToCharSequence("\n"));
_a.Size(13).Underline().Color(-16723713).Clickable(processBA, "word", 2)
        .Append(BA.ObjectToCharSequence("GooglePlayServices")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Size(13).Underline().Color(-16723713).Clickable(processBA, "word", 3)
        .Append(BA.ObjectToCharSequence("FireBaseAnalytics")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.Size(13).Underline().Color(-16723713).Clickable(processBA, "word", 4)
        .Append(BA.ObjectToCharSequence("AdmobAds")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_a.PopAll();
return _a;
}
/**
 * Plays at once when the current reciter's first file for this chapter exists; otherwise it picks
 * a reciter image and opens the download dialog for the current language.
 */
public static String  _checkbeforeplay() throws Exception{
Timer _t1 = null;
// play directly when the first verse of this reciter is already downloaded
if (File.Exists(File.getDirDefaultExternal(),"quran/"+_strqari+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_intsureh),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"001.mp3")) { 
// srvplay plays the current position, and t1 swaps the play and pause icons 400 ms later.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,srvplay.getObject(),"playayeh",(Object)(srvplay._positionayeh));
_stracttogo = "play";
_t1 = new Timer();
_t1.Initialize(processBA,"t1",(long) (400));
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Only these six reciter codes change the image key; any other code keeps the previous one.
switch (BA.switchObjectToInt(_strqari,"Qmakaremgooya","Qfooladvandgooya","Qghamedi","Qabdolbaset","Qmenshavi","Qshaatree")) {
case 0: {
_strqaripic = "t_makarem";
 break; }
case 1: {
_strqaripic = "t_fooladvand";
 break; }
case 2: {
_strqaripic = "q_ghamedi";
 break; }
case 3: {
_strqaripic = "q_abdolbaset";
 break; }
case 4: {
_strqaripic = "q_menshavi";
 break; }
case 5: {
_strqaripic = "q_shaatree";
 break; }
}
;
if ((mostCurrent._starter._lang).equals("Fa")) { 
mostCurrent._exitme1._initialize(mostCurrent.activityBA,mostCurrent._activity,"download");
 }else {
mostCurrent._exitme1._initialize(mostCurrent.activityBA,mostCurrent._activity,"downloadAr");
 };
 };
return "";
}
/**
 * Replaces each ASCII digit with the Unicode digit from U+06F0 to U+06F9 of the same value, so 12
 * becomes U+06F1 U+06F2; other characters are unchanged.
 */
public static String  _convertenglish(String _a) throws Exception{
_a = _a.replace("0","\u06f0");
_a = _a.replace("1","\u06f1");
_a = _a.replace("2","\u06f2");
_a = _a.replace("3","\u06f3");
_a = _a.replace("4","\u06f4");
_a = _a.replace("5","\u06f5");
_a = _a.replace("6","\u06f6");
_a = _a.replace("7","\u06f7");
_a = _a.replace("8","\u06f8");
_a = _a.replace("9","\u06f9");
return _a;
}
public static CSBuilder  _createclickableword(String _word) throws Exception{
// Unlike the policy text, the tag passed to word_click here is the word itself rather than a
// number.
return new CSBuilder().Initialize().Size(13).Underline().Color(-16723713).Clickable(processBA,"word",_word).Append(BA.ObjectToCharSequence(_word)).PopAll();
}
public static String  _customviewdialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
IntentWrapper _i = null;
// Positive finishes the activity; neutral opens the other-apps link, chosen by _market.
switch (BA.switchObjectToInt(_action,MaterialDialogBuilderWrapper.ACTION_POSITIVE,MaterialDialogBuilderWrapper.ACTION_NEUTRAL)) {
case 0: {
mostCurrent._activity.Finish();
 break; }
case 1: {
_i = new IntentWrapper();
// Only a market of bazar reads otherappBazar; an empty market or google reads otherapp.
if (_market.equals("bazar")) { 
_i.Initialize("android.intent.action.VIEW",BA.ObjectToString(_mapads.Get((Object)("otherappBazar"))));
 }else {
_i.Initialize("android.intent.action.VIEW",BA.ObjectToString(_mapads.Get((Object)("otherapp"))));
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 break; }
}
;
return "";
}
public static String  _customviewdialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
mostCurrent._pnlads.Initialize(mostCurrent.activityBA,"");
// The ad panel is 300 by 250 dip, centred horizontally at the top: on a 360 dip panel its left is
// 180 minus 150, which is 30.
_panel.AddView((android.view.View)(mostCurrent._pnlads.getObject()),(int) (_panel.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._progressbar1.Initialize(mostCurrent.activityBA,"");
mostCurrent._progressbar1.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// The 48 dip spinner is centred over the ad area: its left is half the width minus 24, and its top
// is (250 minus 48) divided by 2, which is 101 dip.
_panel.AddView((android.view.View)(mostCurrent._progressbar1.getObject()),(int) (_panel.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (101)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
return "";
}
/**
 * Starts the ads fetch; online, the reply arrives later at token_OnNext or token_OnError, and
 * offline the bundled data is read after one yield.
 */
public static void  _downloaddata() throws Exception{
ResumableSub_DownloadData rsub = new ResumableSub_DownloadData(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_DownloadData extends BA.ResumableSub {
public ResumableSub_DownloadData(com.solsaro.loghman.actquran parent) {
this.parent = parent;
}
com.solsaro.loghman.actquran parent;
Retrofit _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                continue;
            case 1:
                state = 10;
                // The connectivity check picks the path; only the offline path reads the ads in
                // this sub.
                if (mycodes._checkconnection(actquran.mostCurrent.activityBA)) {
                    state = 3;
                    continue;
                }
                state = 5;
                continue;
            case 3:
                // online: the ads data is fetched and handled by token_OnNext / token_OnError
                state = 10;
                // Requests tokensquran/<package name>.json with an empty JSON object as the body,
                // raising events with the prefix token.
                _m = new Retrofit();
                _m.Initialize(actquran.processBA, starter._builder);
                _m.Json("token", "tokensquran/" + B4AApplication.getPackageName() + ".json",
                        _m.toJson(Common.createMap(new Object[0]).getObject()));
                continue;
            case 5:
                state = 6;
                continue;
            case 6:
                // offline: fall back to the bundled ads data
                state = 9;
                // The bundled adsdata is copied only when no ads file exists yet, so a previously
                // downloaded file is kept.
                if (!File.Exists(File.getDirInternal(), B4AApplication.getPackageName())) {
                    state = 8;
                }
                continue;
            case 8:
                state = 9;
                File.Copy(File.getDirAssets(), "adsdata", File.getDirInternal(), B4AApplication.getPackageName());
                continue;
            case 9:
                state = 10;
                // Sleep of 0 yields once, letting activity_create continue before readads runs on
                // a later message.
                Common.Sleep(actquran.mostCurrent.activityBA, this, 0);
                state = 11;
                return;
            case 10:
                state = -1;
                continue;
            case 11:
                state = 10;
                actquran._readads();
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Requests the promotion data at dialogs/myadsFa with the event prefix downloadDialog; the Sleep
 * only yields, as the reply comes through downloadDialog_OnNext.
 */
public static void  _downloaddialog() throws Exception{
ResumableSub_DownloadDialog rsub = new ResumableSub_DownloadDialog(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_DownloadDialog extends BA.ResumableSub {
public ResumableSub_DownloadDialog(com.solsaro.loghman.actquran parent) {
this.parent = parent;
}
com.solsaro.loghman.actquran parent;
Retrofit _m2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = -1;
                _m2 = new Retrofit();
                _m2.Initialize(actquran.processBA, starter._builder);
                _m2.Json("downloadDialog", "dialogs/myadsFa",
                        _m2.toJson(Common.createMap(new Object[0]).getObject()));
                Common.Sleep(actquran.mostCurrent.activityBA, this, 0);
                state = 1;
                return;
            case 1:
                state = -1;
                continue;
            default:
                continue;
        }
    }
}
}
public static String  _downloaddialog_onerror(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03080193",_message,0);
return "";
}
public static String  _downloaddialog_oncompleted() throws Exception{
return "";
}
/**
 * The whole response must be one JSON object; it replaces _mapmyads and then decides whether the
 * promotion panel is shown.
 */
public static String  _downloaddialog_onnext(ir.sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
JSONParser _p = null;
_p = new JSONParser();
_p.Initialize(_response.getString());
mostCurrent._mapmyads.Initialize();
mostCurrent._mapmyads = _p.NextObject();
_myadsdata();
return "";
}
/**
 * Requests otherApps/otherFa.json with the event prefix other; the reply is stored by
 * other_OnNext.
 */
public static void  _downloadotherapps() throws Exception{
ResumableSub_DownloadOtherApps rsub = new ResumableSub_DownloadOtherApps(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_DownloadOtherApps extends BA.ResumableSub {
public ResumableSub_DownloadOtherApps(com.solsaro.loghman.actquran parent) {
this.parent = parent;
}
com.solsaro.loghman.actquran parent;
Retrofit _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = -1;
                _m = new Retrofit();
                _m.Initialize(actquran.processBA, starter._builder);
                _m.Json("other", "otherApps/otherFa.json",
                        _m.toJson(Common.createMap(new Object[0]).getObject()));
                Common.Sleep(actquran.mostCurrent.activityBA, this, 0);
                state = 1;
                return;
            case 1:
                state = -1;
                continue;
            default:
                continue;
        }
    }
}
}
public static String  _eventname_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("02424833","onAdDismissedFullScreenContent",0);
return "";
}
/**
 * Hides the progress dialog and logs the code, then waits 5 seconds before ending.
 */
public static void  _eventname_onadfailedtoload(int _errorcode) throws Exception{
ResumableSub_EventName_onAdFailedToLoad rsub = new ResumableSub_EventName_onAdFailedToLoad(null,_errorcode);
rsub.resume(processBA, null);
}
public static class ResumableSub_EventName_onAdFailedToLoad extends BA.ResumableSub {
public ResumableSub_EventName_onAdFailedToLoad(com.solsaro.loghman.actquran parent,int _errorcode) {
this.parent = parent;
this._errorcode = _errorcode;
}
com.solsaro.loghman.actquran parent;
int _errorcode;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = -1;
                Common.ProgressDialogHide();
                Common.LogImpl("02228226","onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
                Common.Sleep(actquran.mostCurrent.activityBA,this,5000);
                state = 1;
                return;
            case 1:
                state = -1;
                continue;
            default:
                continue;
        }
    }
}
}
public static String  _eventname_onadfailedtoshowfullscreencontent(int _aderror) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("02359297","onAdFailedToShowFullScreenContent, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_aderror)),0);
return "";
}
public static String  _eventname_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("02490369","onAdImpression",0);
return "";
}
public static String  _eventname_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("02162690","onAdLoaded",0);
// The interstitial is shown as soon as it reports loaded, with no user action needed.
if (mostCurrent._interstitialad.IsLoaded()) { 
mostCurrent._interstitialad.Show();
 };
return "";
}
public static String  _eventname_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("02293761","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Builds the exit dialog with the prefix CustomViewDialog: positive exits, neutral opens other
 * apps, and its 250 dip custom view is filled by customviewdialog_customviewready when shown.
 */
public static String  _exitadmob() throws Exception{
PanelWrapper _pnl = null;
JSONParser _p = null;
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"CustomViewDialog");
// The positive text is the same string in both languages; only the neutral text differs.
if ((mostCurrent._starter._lang).equals("Fa")) { 
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence("\u0633\u0627\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627"));
 }else {
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u0645\u062c \u0627\u062e\u0631\u06cc"));
 };
_p = new JSONParser();
// Reads the ads file named after the package, which downloaddata or token_onerror creates; parsing
// replaces _mapadsexit.
_p.Initialize(File.ReadString(File.getDirInternal(),B4AApplication.getPackageName()));
mostCurrent._mapadsexit.Initialize();
mostCurrent._mapadsexit = _p.NextObject();
if ((mostCurrent._mapadsexit.Get((Object)("status"))).equals((Object)("1"))) { 
 };
mostCurrent._mtr.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._mtr.Show();
return "";
}
public static String  _exitme() throws Exception{
// The playback service is stopped before finishing so audio does not outlive the activity.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._srvplay.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Raised from initializeGlobals for every new instance, before activity_create, so each instance
 * gets fresh view and dialog wrappers while most statics keep their values.
 */
public static String  _globals() throws Exception{
mostCurrent._sql = new SQL();
mostCurrent._cur = new SQL.CursorWrapper();
mostCurrent._curt = new SQL.CursorWrapper();
mostCurrent._font = new TypefaceWrapper();
// uthmantn1 is the starting Arabic font; activity_create may replace it depending on SDK level and
// language.
mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("uthmantn1.ttf"));
mostCurrent._farsifont = new TypefaceWrapper();
mostCurrent._farsifont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("IRANSansMobile_Light.ttf"));
_stracttogo = "";
// Converted with the device scale, so 10 dip is 10 px at density 1 and 30 px at density 3.
_rowtop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
mostCurrent._mv = new mv.HideNavigationBar.StartHide();
mostCurrent._imgpause = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgplay = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._exitme1 = new dialogs();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
// The sizes drop to 0 here until activity_create reads them back from their files.
_positionstop = (int) (0);
_fsize = (int) (0);
_asize = (int) (0);
mostCurrent._sdk = new T8Phone();
mostCurrent._title_yasin = new LabelWrapper();
mostCurrent._iad = new com.khaan.googleadssdk.InterstitialAdWrapper();
mostCurrent._bannerad = new com.khaan.googleadssdk.AdViewWrapper();
mostCurrent._pnlad = new PanelWrapper();
mostCurrent._mtr = new MaterialDialogBuilderWrapper();
mostCurrent._pnlads = new PanelWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._adview1 = new com.khaan.googleadssdk.AdViewWrapper();
mostCurrent._mapadsexit = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mtr2 = new MaterialDialogBuilderWrapper();
mostCurrent._pnlitems = new PanelWrapper();
mostCurrent._lbllang = new LabelWrapper();
mostCurrent._mapmyads = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pnlbackdialog = new PanelWrapper();
mostCurrent._imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbldialogtxt = new LabelWrapper();
mostCurrent._lbldialogbtn = new LabelWrapper();
mostCurrent._imgdialogbanner = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbldialogtitle = new LabelWrapper();
mostCurrent._lbldialogexit = new LabelWrapper();
mostCurrent._pnldatadialog = new PanelWrapper();
mostCurrent._listmyaddsid = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mobileads = new com.khaan.googleadssdk.MobileAdsWrapper();
mostCurrent._interstitialad = new com.khaan.googleadssdk.InterstitialAdWrapper();
return "";
}
public static String  _gotofirst() throws Exception{
// Position 0 is the header row, so this scrolls back to the top of the list.
mostCurrent._lv.SmoothScrollToPosition((int) (0));
return "";
}
/**
 * Pauses the service player at once, while t1 swaps the icons 400 ms later so the click animation
 * can play first.
 */
public static String  _imgpause_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
Timer _t1 = null;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_stracttogo = "pause";
// A new timer is made for each click; t1_tick disables the timer that fired, so each fires only
// once.
_t1 = new Timer();
_t1.Initialize(processBA,"t1",(long) (400));
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._srvplay._mp.Pause();
return "";
}
public static String  _imgplay_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_checkbeforeplay();
return "";
}
/**
 * Stops audio only if it is playing, then t1 opens the settings dialog for the current language
 * 400 ms later.
 */
public static String  _imgsetting_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
Timer _t1 = null;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
if ((mostCurrent._starter._lang).equals("Fa")) { 
_stracttogo = "settings";
 }else {
_stracttogo = "settingsAr";
 };
if (mostCurrent._srvplay._mp.IsPlaying()) { 
mostCurrent._srvplay._mp.Pause();
 };
_t1 = new Timer();
_t1.Initialize(processBA,"t1",(long) (400));
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imgstop_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
// Any failure while stopping the player is stored as the last exception and logged instead of
// being thrown.
try { 
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._srvplay._mp.Stop();
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpause.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Resetting the position to 0 makes the next play start from the header position.
mostCurrent._srvplay._positionayeh = (int) (0);
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);Common.LogImpl("04718601",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _imgzoomin_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// The check uses the in-memory size, but the new values are computed from the stored files. From
// the defaults 13 and 22, seven clicks reach 20 and 36, and the next click only shows the toast.
if (_fsize<20) { 
_fsize = (int) Double.parseDouble(File.ReadString(File.getDirInternal(),"FarsiFont"));
_fsize = (int) (_fsize+1);
File.WriteString(File.getDirInternal(),"FarsiFont",BA.NumberToString(_fsize));
_asize = (int) Double.parseDouble(File.ReadString(File.getDirInternal(),"ArabicFont"));
_asize = (int) (_asize+2);
File.WriteString(File.getDirInternal(),"ArabicFont",BA.NumberToString(_asize));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062f\u0631 \u062d\u062f\u0627\u06a9\u062b\u0631 \u0627\u0646\u062f\u0627\u0632\u0647 \u0645\u0645\u06a9\u0646 \u0642\u0631\u0627\u0631 \u062f\u0627\u0631\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
// Rebinding every row applies the new sizes, since lv_onbindviewholder reads _asize and _fsize.
mostCurrent._lv.notifyItemRangeChanged((int) (0),(int) (mostCurrent._lv.getItemCount()));
return "";
}
public static String  _imgzoomout_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// Mirror of zoom in: the translation size cannot go below 13, and each step lowers the Arabic size
// by 2.
if (_fsize>13) { 
_fsize = (int) Double.parseDouble(File.ReadString(File.getDirInternal(),"FarsiFont"));
_fsize = (int) (_fsize-1);
File.WriteString(File.getDirInternal(),"FarsiFont",BA.NumberToString(_fsize));
_asize = (int) Double.parseDouble(File.ReadString(File.getDirInternal(),"ArabicFont"));
_asize = (int) (_asize-2);
File.WriteString(File.getDirInternal(),"ArabicFont",BA.NumberToString(_asize));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062f\u0631 \u062d\u062f\u0627\u0642\u0644 \u0627\u0646\u062f\u0627\u0632\u0647 \u0645\u0645\u06a9\u0646 \u0642\u0631\u0627\u0631 \u062f\u0627\u0631\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._lv.notifyItemRangeChanged((int) (0),(int) (mostCurrent._lv.getItemCount()));
return "";
}
public static String  _lbldialogbtn_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the promotion link from _mapmyads, then hides the promotion panel.
_i.Initialize("android.intent.action.VIEW",BA.ObjectToString(mostCurrent._mapmyads.Get((Object)("link"))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
mostCurrent._pnlbackdialog.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lbldialogexit_click() throws Exception{
mostCurrent._pnlbackdialog.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lbllang_click() throws Exception{
// Deleting both files makes main ask for the language again and makes the policy dialog show
// again.
File.Delete(File.getDirInternal(),"lang");
File.Delete(File.getDirInternal(),"policy");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _loadbanner() throws Exception{
com.khaan.googleadssdk.AdViewWrapper _bannerview = null;
_bannerview = new com.khaan.googleadssdk.AdViewWrapper();
// An adaptive banner as wide as the screen, with the event prefix AdView.
_bannerview.Initialize(mostCurrent.activityBA,"AdView","ca-app-pub-0000000000000000/0000000000",_bannerview.SIZE_ADAPTIVE(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
// Placed flush with the bottom edge: its top is the full height minus the ad height.
mostCurrent._activity.AddView((android.view.View)(_bannerview.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerview.getAdHeight(mostCurrent.activityBA)),_bannerview.getAdWidth(mostCurrent.activityBA),_bannerview.getAdHeight(mostCurrent.activityBA));
_bannerview.LoadAd();
return "";
}
public static String  _loadinterstitialad() throws Exception{
// The prefix EventName routes the loaded event to _eventname_onadloaded, which shows the ad.
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"EventName");
mostCurrent._interstitialad.LoadAd("ca-app-pub-0000000000000000/0000000000");
return "";
}
public static int  _lv_getitemcount() throws Exception{
// One more than the row count, for the header at position 0.
return (int) (mostCurrent._cur.getRowCount()+1);
}
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
// The tapped position becomes the playback position; for a verse row it is the cursor row plus
// one.
mostCurrent._srvplay._positionayeh = _position;
_checkbeforeplay();
return "";
}
/**
 * Child 0 is the Arabic label and child 1 the translation label, in the order
 * lv_oncreateviewholder adds them; every value is reset here because holders are reused.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _lt = null;
anywheresoftware.b4a.objects.StringUtils _m = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (0)).getObject()));
_lt = new anywheresoftware.b4a.objects.LabelWrapper();
_lt = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
_m = new anywheresoftware.b4a.objects.StringUtils();
// row 0 is the bismillah header, verse rows follow
mostCurrent._cur.setPosition((int) (_position-1));
if (_position==0) { 
_l.setText(BA.ObjectToCharSequence("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650"));
 }else {
// The header phrase and line breaks are removed from the verse text, and the verse number in
// Unicode digits is appended between the two ornate parenthesis characters, so verse 5 ends with a
// space, U+FD3F, U+06F5, U+FD3E and a space.
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("Arabic").replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650","").replace("\n","")+" \ufd3f"+_convertenglish(mostCurrent._cur.GetString("Verse"))+"\ufd3e "));
 };
_l.setTextSize((float) (_asize));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_l.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
// Height is measured after text, size and typeface are set, since all three affect the result.
_l.setHeight(_m.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText())));
mostCurrent._curt.setPosition((int) (_position-1));
if (_position==0) { 
_lt.setText(BA.ObjectToCharSequence("\u0628\u0647 \u0646\u0627\u0645 \u062e\u062f\u0627\u0648\u0646\u062f \u0628\u062e\u0634\u0646\u062f\u0647 \u0645\u0647\u0631\u0628\u0627\u0646"));
 }else {
_lt.setText(BA.ObjectToCharSequence(mostCurrent._curt.GetString("tr")));
 };
_lt.setTextSize((float) (_fsize));
_lt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lt.setTypeface((android.graphics.Typeface)(mostCurrent._farsifont.getObject()));
// The translation starts 10 dip below the bottom of the Arabic label.
_lt.setTop((int) (_l.getTop()+_l.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_lt.setHeight(_m.MeasureMultilineTextHeight((android.widget.TextView)(_lt.getObject()),BA.ObjectToCharSequence(_lt.getText())));
// Row height is both label heights plus two top gaps plus 10 dip. For example labels of 60 and 40
// px at density 1 give 60 + 40 + 10 + 10 + 10 = 130.
_holder.setHeight((int) ((_l.getHeight()+_lt.getHeight())+_rowtop+_rowtop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_lt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// With Tno the translation is hidden and takes no space, and the row is the Arabic height plus two
// gaps plus 5 dip.
if (_strmotarjem.equals("Tno")) { 
_lt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lt.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_holder.setHeight((int) (_l.getHeight()+_rowtop+_rowtop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }else {
_lt.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The playing row gets a faint dark tint; every other row is set back to transparent so a reused
// holder does not keep the tint.
if (_position==mostCurrent._srvplay._positionayeh) { 
_holder.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
 }else {
_holder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
_positionstop = _position;
return "";
}
/**
 * Both labels start 8 percent from the left, 72 percent wide and 5 dip tall; the bind step sets
 * their real tops and heights.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _lt = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_lt = new anywheresoftware.b4a.objects.LabelWrapper();
_lt.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_lt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
return "";
}
public static void  _mobileads_oninitializationcomplete() throws Exception{
}
public static String  _mtrpolicy_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// Agreeing writes policy = yes so _policy never shows the dialog again; the neutral button closes
// the activity.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
File.WriteString(File.getDirInternal(),"policy","yes");
 break; }
case 1: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * Shows the downloaded promotion only when its status is 1 and its id is not yet in the saved
 * list.
 */
public static void  _myadsdata() throws Exception{
ResumableSub_myAdsData rsub = new ResumableSub_myAdsData(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_myAdsData extends BA.ResumableSub {
public ResumableSub_myAdsData(com.solsaro.loghman.actquran parent) {
this.parent = parent;
}
com.solsaro.loghman.actquran parent;
Hitex_Glide _g = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                continue;
            case 1:
                state = 8;
                if (actquran.mostCurrent._mapmyads.Get("status").equals("1")) {
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                continue;
            case 4:
                // each promotion is shown only once
                state = 7;
                if (actquran.mostCurrent._listmyaddsid.IndexOf(actquran.mostCurrent._mapmyads.Get("id")) == -1) {
                    state = 6;
                }
                continue;
            case 6:
                state = 7;
                // The id is saved to the file before the images load, so the promotion counts as
                // shown even if the user leaves during the 3 second wait.
                actquran.mostCurrent._listmyaddsid.Add(actquran.mostCurrent._mapmyads.Get("id"));
                File.WriteList(File.getDirInternal(), "listaddsid", actquran.mostCurrent._listmyaddsid);
                _g = new Hitex_Glide();
                actquran.mostCurrent._imgicon.setTag(Common.Null);
                actquran.mostCurrent._imgdialogbanner.setTag(Common.Null);
                // Icon and banner are loaded from the URLs in the data straight into their image
                // views.
                _g.Load2(actquran.mostCurrent.activityBA,
                        BA.ObjectToString(actquran.mostCurrent._mapmyads.Get("icon")))
                        .Into(actquran.mostCurrent._imgicon);
                _g.Load2(actquran.mostCurrent.activityBA,
                        BA.ObjectToString(actquran.mostCurrent._mapmyads.Get("banner")))
                        .Into(actquran.mostCurrent._imgdialogbanner);
                actquran.mostCurrent._lbldialogtitle.setText(BA.ObjectToCharSequence(actquran.mostCurrent._mapmyads.Get("title")));
                actquran.mostCurrent._lbldialogtxt.setText(BA.ObjectToCharSequence(actquran.mostCurrent._mapmyads.Get("text")));
                actquran.mostCurrent._lbldialogbtn.setText(BA.ObjectToCharSequence(actquran.mostCurrent._mapmyads.Get("btn")));
                // After 3 seconds the panel fades in over 300 ms.
                Common.Sleep(actquran.mostCurrent.activityBA, this, 3000);
                state = 9;
                return;
            case 7:
                state = 8;
                continue;
            case 8:
                state = -1;
                continue;
            case 9:
                state = 7;
                actquran.mostCurrent._pnlbackdialog.SetVisibleAnimated(300, true);
                continue;
            default:
                continue;
        }
    }
}
}
public static String  _nextaye() throws Exception{
// Scrolls to and plays the next position; the list scrolls first, then srvplay gets the new index.
mostCurrent._lv.SmoothScrollToPosition((int) (mostCurrent._srvplay._positionayeh+1));
mostCurrent._srvplay._positionayeh = (int) (mostCurrent._srvplay._positionayeh+1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._srvplay.getObject()),"playayeh",(Object)(mostCurrent._srvplay._positionayeh));
return "";
}
public static String  _other_oncompleted() throws Exception{
return "";
}
public static String  _other_onerror(String _message) throws Exception{
return "";
}
public static String  _other_onnext(ir.sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
// Stores the other-apps reply as raw text in the otherFa file.
File.WriteString(File.getDirInternal(),"otherFa",_response.getString());
return "";
}
public static String  _pnlbackdialog_click() throws Exception{
return "";
}
public static String  _policy() throws Exception{
// The dialog appears only while no policy file exists, and it cannot be cancelled, so the user
// must agree or exit.
if (File.Exists(File.getDirInternal(),"policy")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mtr2.Initialize(mostCurrent.activityBA,"mtrPolicy");
mostCurrent._mtr2.Cancelable(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._starter._lang).equals("Fa")) { 
// For Fa, title and content use the Farsi font; other languages keep the dialog's default
// typefaces.
mostCurrent._mtr2.Typeface((android.graphics.Typeface)(mostCurrent._farsifont.getObject()),(android.graphics.Typeface)(mostCurrent._farsifont.getObject()));
mostCurrent._mtr2.Title(BA.ObjectToCharSequence("\u0633\u06cc\u0627\u0633\u062a \u0647\u0627\u06cc \u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc(Privacy Policy)"));
mostCurrent._mtr2.Content(BA.ObjectToCharSequence(_change_typefa().getObject()));
mostCurrent._mtr2.PositiveText(BA.ObjectToCharSequence("\u0645\u0648\u0627\u0641\u0642\u0645"));
mostCurrent._mtr2.NeutralText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"));
 }else {
mostCurrent._mtr2.Title(BA.ObjectToCharSequence("\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629 (Privacy Policy)"));
mostCurrent._mtr2.Content(BA.ObjectToCharSequence(_change_typear().getObject()));
mostCurrent._mtr2.PositiveText(BA.ObjectToCharSequence("\u0623\u0646\u0627 \u0645\u0648\u0627\u0641\u0642"));
mostCurrent._mtr2.NeutralText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"));
 };
mostCurrent._mtr2.Show();
 };
return "";
}
/**
 * Process-wide defaults, run once per process: reciter Qghamedi with its image, chapter 031,
 * downloads flagged off.
 */
public static String  _process_globals() throws Exception{
_tagclick = "";
_strmotarjem = "";
_strqari = "Qghamedi";
_strqaripic = "q_ghamedi";
_intsureh = "031";
_chekdonwload = false;
_mapads = new anywheresoftware.b4a.objects.collections.Map();
_market = "";
return "";
}
/**
 * Reads the ads file and, when status is 1, loads a banner and, 5 seconds later, an interstitial.
 */
public static void  _readads() throws Exception{
ResumableSub_readAds rsub = new ResumableSub_readAds(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_readAds extends BA.ResumableSub {
public ResumableSub_readAds(com.solsaro.loghman.actquran parent) {
this.parent = parent;
}
com.solsaro.loghman.actquran parent;
JSONParser _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                _p = new JSONParser();
                _p.Initialize(File.ReadString(File.getDirInternal(), B4AApplication.getPackageName()));
                actquran._mapads.Initialize();
                actquran._mapads = _p.NextObject();
                continue;
            case 1:
                state = 14;
                if (actquran._mapads.Get("status").equals("1")) {
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                continue;
            case 4:
                state = 13;
                // All four swich values run the same banner then interstitial steps. For example
                // swich 3 goes to state 10, loads the banner, sleeps, resumes in 17 and loads the
                // interstitial, while a value such as 5 matches no case and ends with no ads.
                switch (BA.switchObjectToInt(actquran._mapads.Get("swich"), "1", "2", "3", "4")) {
                    case 0:
                        state = 6;
                        break;
                    case 1:
                        state = 8;
                        break;
                    case 2:
                        state = 10;
                        break;
                    case 3:
                        state = 12;
                        break;
                }
                continue;
            case 6:
                state = 13;
                actquran._loadbanner();
                Common.Sleep(actquran.mostCurrent.activityBA, this, 5000);
                state = 15;
                return;
            case 8:
                state = 13;
                actquran._loadbanner();
                Common.Sleep(actquran.mostCurrent.activityBA, this, 5000);
                state = 16;
                return;
            case 10:
                state = 13;
                actquran._loadbanner();
                Common.Sleep(actquran.mostCurrent.activityBA, this, 5000);
                state = 17;
                return;
            case 12:
                state = 13;
                actquran._loadbanner();
                Common.Sleep(actquran.mostCurrent.activityBA, this, 5000);
                state = 18;
                return;
            case 13:
                state = 14;
                continue;
            case 14:
                state = -1;
                continue;
            case 15:
            case 16:
            case 17:
            case 18:
                state = 13;
                actquran._loadinterstitialad();
                continue;
            default:
                continue;
        }
    }
}
}
public static String  _refteshlv() throws Exception{
// Rebinds every row, the header included, without reloading the cursor.
mostCurrent._lv.notifyItemRangeChanged((int) (0),(int) (mostCurrent._cur.getRowCount()+1));
return "";
}
/**
 * Applies a settings choice after a 400 ms wait: Tno only refreshes the list, Tmakarem reopens the
 * translation cursor first, and every other key ends without a refresh.
 */
public static void  _settingschose() throws Exception{
ResumableSub_settingsChose rsub = new ResumableSub_settingsChose(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_settingsChose extends BA.ResumableSub {
public ResumableSub_settingsChose(com.solsaro.loghman.actquran parent) {
this.parent = parent;
}
com.solsaro.loghman.actquran parent;
int _rowcount = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                // The row count is captured before the wait and used for the refresh range
                // afterwards.
                _rowcount = actquran.mostCurrent._cur.getRowCount();
                continue;
            case 1:
                state = 20;
                // A key that matches none of these leaves the state at the end case, so nothing
                // happens.
                switch (BA.switchObjectToInt(actquran._tagclick, "Tno", "Tmakarem", "Tfooladvand", "Qmakaremgooya",
                        "Qfooladvandgooya", "Qghamedi", "Qabdolbaset", "Qmenshavi", "Qshaatree")) {
                    case 0:
                        state = 3;
                        break;
                    case 1:
                        state = 5;
                        break;
                    case 2:
                        state = 7;
                        break;
                    case 3:
                        state = 9;
                        break;
                    case 4:
                        state = 11;
                        break;
                    case 5:
                        state = 13;
                        break;
                    case 6:
                        state = 15;
                        break;
                    case 7:
                        state = 17;
                        break;
                    case 8:
                        state = 19;
                        break;
                }
                continue;
            case 3:
                state = 20;
                Common.Sleep(actquran.mostCurrent.activityBA, this, 400);
                state = 21;
                return;
            case 5:
                state = 20;
                // The old cursor is closed before the query is run again on the same table.
                actquran.mostCurrent._curt.Close();
                actquran.mostCurrent._curt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        actquran.mostCurrent._sql.ExecQuery("select * from fa_makarem"));
                Common.Sleep(actquran.mostCurrent.activityBA, this, 400);
                state = 22;
                return;
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
                state = 20;
                continue;
            case 20:
                state = -1;
                continue;
            case 21:
            case 22:
                state = 20;
                actquran.mostCurrent._lv.notifyItemRangeChanged(0, _rowcount + 1);
                continue;
            default:
                continue;
        }
    }
}
}
public static String  _showplay() throws Exception{
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpause.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _t1_tick() throws Exception{
((Timer) anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_stracttogo.equals("play")) { 
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgpause.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_stracttogo.equals("pause")) { 
mostCurrent._imgpause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_stracttogo.equals("settings")) { 
mostCurrent._exitme1._initialize(mostCurrent.activityBA,mostCurrent._activity,"settings");
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpause.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_stracttogo.equals("settingsAr")) { 
mostCurrent._exitme1._initialize(mostCurrent.activityBA,mostCurrent._activity,"settingsAr");
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpause.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Any action not listed above is passed to StartActivity as the target to open.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_stracttogo));
 };
return "";
}
public static String  _token_oncompleted() throws Exception{
return "";
}
/**
 * With no network reply, the bundled data is copied only if no ads file exists yet, and the last
 * saved file is used otherwise.
 */
public static String  _token_onerror(String _message) throws Exception{
if (File.Exists(File.getDirInternal(),B4AApplication.getPackageName())==anywheresoftware.b4a.keywords.Common.False) { 
File.Copy(File.getDirAssets(),"adsdata",File.getDirInternal(),B4AApplication.getPackageName());
 };
_readads();
return "";
}
public static String  _token_onnext(ir.sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
// The reply overwrites the cached ads file, so a later offline start reads this data instead of
// the bundled copy.
File.WriteString(File.getDirInternal(),B4AApplication.getPackageName(),_response.getString());
anywheresoftware.b4a.keywords.Common.LogImpl("03932162",_response.getString(),0);
_readads();
return "";
}
/**
 * Toggles the exit dialog: an open custom dialog is removed and replaced by a new uninitialized
 * instance, so the next Back opens it again; otherwise otherid of 1 opens the custom exit dialog
 * and anything else opens the material dialog.
 */
public static String  _unshow() throws Exception{
if (mostCurrent._exitme1.IsInitialized()) { 
mostCurrent._exitme1._remove();
mostCurrent._exitme1 = new dialogs();
 }else {
if ((_mapads.Get((Object)("otherid"))).equals((Object)("1"))) { 
if ((mostCurrent._starter._lang).equals("Fa")) { 
mostCurrent._exitme1._initialize(mostCurrent.activityBA,mostCurrent._activity,"exitFa");
 }else {
mostCurrent._exitme1._initialize(mostCurrent.activityBA,mostCurrent._activity,"exitAr");
 };
 }else {
_exitadmob();
 };
 };
return "";
}
public static String  _word_click(Object _tag) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Tags 4, 3, 2 and 1 map to cases 0 to 3, so each opens the page named by the clickable entry with
// the same tag in the policy text.
switch (BA.switchObjectToInt(_tag,(int) (4),(int) (3),(int) (2),(int) (1))) {
case 0: {
_i.Initialize("android.intent.action.VIEW","https://support.google.com/admob/answer/6128543?hl=en#");
 break; }
case 1: {
_i.Initialize("android.intent.action.VIEW","https://firebase.google.com/policies/analytics");
 break; }
case 2: {
_i.Initialize("android.intent.action.VIEW","https://policies.google.com/privacy");
 break; }
case 3: {
_i.Initialize("android.intent.action.VIEW","https://www.google.com/about/company/user-consent-policy.html");
 break; }
}
;
// Runs for every tag; a tag outside 1 to 4 reaches this with the intent never initialized.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
}
