// Stand-in for the Basic4Android runtime's ServiceHelper: the starter service runs its
// service_create before any activity or other service of the app goes on.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        private static boolean starterReady;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

        private static void startStarter(Context c) {
            try {
                c.startService(new Intent(c, Class.forName(c.getPackageName() + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** True when the activity may go on now; else it goes on once the starter has been created. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
            if (starterReady)
                return true;
            waitForLayouts.add(waitForLayout);
            startStarter(activity);
            return false;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean b) {
            return starterReady;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterReady)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
            startStarter(BA.applicationContext);
        }

        public static void removeWaitForLayout() {
        }

        /** Called by the starter after its service_create. */
        public static void runWaitForLayouts() {
            starterReady = true;
            ArrayList<Runnable> l = new ArrayList<Runnable>(waitForLayouts);
            waitForLayouts.clear();
            for (Runnable r : l)
                BA.handler.post(r);
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(inner != null ? inner : intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
            // The foreground flag is ignored and startService is always used, where B4A starts a
            // foreground service when it is set.
            context.startService(intent);
        }
    }
}
