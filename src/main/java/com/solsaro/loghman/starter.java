/*
 * Background service that is created before the first activity continues. On its first creation it
 * builds the process BA and runs every module's process globals through
 * main.initializeProcessGlobals, reached by reflection. service_create loads the saved language
 * and replaces the placeholder builder with one bound to the server_url resource. Only after that
 * does it release the activities waiting on it. Starts pass through onStartCommand to
 * service_start, which stops the automatic foreground mode, and the service asks not to be
 * restarted.
 */
package com.solsaro.loghman;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Starter service: created before the first activity goes on. Holds the chosen language and the
 * request builder that every Retrofit call starts from.
 */
public class starter extends  android.app.Service{
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
	 public static Class<?> getObject() {
		return starter.class;
	 }
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA and runs the globals.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.solsaro.loghman", "com.solsaro.loghman.starter");
            try {
                // Static call with no arguments, found by the package name plus ".main". Any
                // failure becomes a RuntimeException and aborts the creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // service_create must run before runWaitForLayouts, so that waiting activities find _lang
        // and _builder already set.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // The activities that waited for the starter go on now that service_create has run.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }

	@Override
    public void onStart(android.content.Intent intent, int startId) {
		// The older start callback is routed into the same path as onStartCommand.
		onStartCommand(intent, 0, 0);
    }
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	handleStart(intent);
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    	processBA.raiseEvent(null, "service_start", iw);
    }

	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Empty until service_create reads "lang" or main's _openreader sets it.
 */
public static String _lang = "";
/**
 * Process globals fill this with an empty Bulder; service_create replaces it with one from
 * NewBuilder.
 */
public static ir.sylavio.retrofit.Bulder _builder = null;
public main _main = null;
public actquran _actquran = null;
public mycodes _mycodes = null;
public srvplay _srvplay = null;
public static String  _process_globals() throws Exception{
_lang = "";
_builder = new ir.sylavio.retrofit.Bulder();
return "";
}
public static String  _service_create() throws Exception{
ir.sylavio.retrofit.Retrofit _r = null;
// "lang" holds "Fa" or "Ar" once main has asked; without it the language stays empty.
if (File.Exists(File.getDirInternal(),"lang")) { 
// The file's text is taken as is; unlike main, this does not check for "Fa" or "Ar".
_lang = File.ReadString(File.getDirInternal(),"lang");
 };
// The server address is the string resource server_url.
_r = new ir.sylavio.retrofit.Retrofit();
_r.Initialize2(processBA,BA.applicationContext.getString(R.string.server_url));
_builder = _r.NewBuilder();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
