/*
 * Android service that plays mp3 files one after another from a MediaPlayer shared across the
 * process, driven by B4A events. The receiver and the lifecycle callbacks route start requests
 * through ServiceHelper so that service_create runs before service_start. service_create binds the
 * player to the event prefix mp. _playayeh builds each file path from actquran's _strqari and
 * _intsureh and a position. When a file completes, a visible actquran is asked to advance;
 * otherwise the service steps _positionayeh forward itself. The player and position are static, so
 * they outlive individual activity and service instances.
 */
package com.solsaro.loghman;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class srvplay extends  android.app.Service{
	/**
	 * Starts this service whenever it receives a broadcast, attaching the received intent as an
	 * extra so that the start handling can read it.
	 */
	public static class srvplay_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (srvplay) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, srvplay.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set on each onCreate and cleared on destroy; the static subs reach the module fields through
     * it.
     */
    static srvplay mostCurrent;
	/**
	 * Created only by the first onCreate in the process, so the process globals and the sub table
	 * are set up once even if the service is recreated.
	 */
	public static BA processBA;
    private ServiceHelper _service;
	 public static Class<?> getObject() {
		return srvplay.class;
	 }
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.solsaro.loghman", "com.solsaro.loghman.srvplay");
		    if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Runs main's process-global initializers by reflection. Any failure aborts
                // onCreate as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solsaro.loghman.srvplay", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it. Otherwise
        // onStartCommand raises it later, inside the wait-for-layout callback.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				processBA.setActivityPaused(false);
                BA.LogInfo("*** Service (srvplay) Create ***");
                processBA.raiseEvent(null, "service_create");
            }
        processBA.runHook("oncreate", this, null);
    }
	
	@Override
    public void onStart(android.content.Intent intent, int startId) {
		// The old start callback forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper cannot run handleStart now, the start is queued until layout. That
    	// callback raises service_create before handleStart, so create still comes before start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
	        ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
	            public void run() {
	                processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (srvplay) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
	            }
	        });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android does not recreate the service after killing it unless a new start request
		// arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    
	@Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (srvplay) Start **");
    	// service_start is optional. When the sub declares a parameter, it receives the start
    	// intent wrapped by the helper.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (srvplay) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported, so clients can only start the service.
		return null;
	}


public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals; _service_create must initialize it before any playback.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
/**
 * Position of the file currently playing. _mp_complete advances it only when actquran is paused.
 */
public static int _positionayeh = 0;
public main _main = null;
public actquran _actquran = null;
public mycodes _mycodes = null;
public starter _starter = null;
/**
 * Raised when a file finishes, through the mp event prefix given in _service_create. A visible
 * actquran decides what plays next through nextAye; otherwise position 7 becomes 8 and plays here.
 */
public static String  _mp_complete() throws Exception{
// let the visible activity advance; otherwise continue playback here
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._actquran.getObject()))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actquran.getObject()),"nextAye");
 }else {
_positionayeh = (int) (_positionayeh+1);
_playayeh(_positionayeh);
 };
return "";
}
public static String  _playayeh(int _position) throws Exception{
// Only a visible actquran is asked to run refteshLv.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._actquran.getObject()))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actquran.getObject()),"refteshLv");
 };
// Any current playback stops before the new file loads.
if (_mp.IsPlaying()) { 
_mp.Stop();};
try { // file name is the three-digit sura number followed by the three-digit verse number
// With _intsureh "2" and position 5, this loads quran/<_strqari>/002005.mp3 from the default
// external folder. _intsureh is parsed as a number, so non-numeric text throws and lands in the
// catch.
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"quran/"+mostCurrent._actquran._strqari+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(mostCurrent._actquran._intsureh),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(_position,(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+".mp3");
_mp.Play();
 } 
       catch (Exception e) {
			// When loading or playing fails, the exception is recorded, actquran runs showplay and
			// goToFirst, and a message is logged. No further file is played.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actquran.getObject()),"showplay");
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actquran.getObject()),"goToFirst");
anywheresoftware.b4a.keywords.Common.LogImpl("09371662","فایل صوت موجود نیست.",0);
 };
return "";
}
public static String  _process_globals() throws Exception{
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_positionayeh = (int) (0);
return "";
}
/**
 * Binds the player to this process with the event prefix mp, which is what makes _mp_complete
 * fire.
 */
public static String  _service_create() throws Exception{
_mp.Initialize2(processBA,"mp");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Takes the service out of automatic foreground mode as soon as a start is handled.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
