/*
 * Wraps Android platform calls for a B4A program: sending a broadcast, reading the SDK level,
 * building a view intent for a URL, toggling keep-screen-on on an activity window, and listing
 * installed packages or the activities that can handle an intent. Both list methods return a B4A
 * List of strings.
 */
package ir.solleren.projectssupport;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

@BA.ShortName("T8Phone")
public class T8Phone {

	public void SendBroadcastIntent(Intent inte) {
		BA.applicationContext.sendBroadcast(inte);
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * Only builds the intent; the caller must start it.
	 */
	public static Intent OpenBrowser(String Url) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
	}

	public void SetScreenOff(BA ba) {
		// Needs ba.activity to be set, so call it from an activity.
		ba.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public void SetScreenOn(BA ba) {	
		ba.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public List GetInstalledPackages() {
		// Flags 0 fill only basic package fields.
		java.util.List<PackageInfo> packages = BA.applicationContext.getPackageManager().getInstalledPackages(0);
		List res = new List();
		res.Initialize();

		for (PackageInfo pack : packages) {
			res.Add(pack.packageName);
		}
		return res;
	}

	public List QueryIntentActivities(Intent intent) {
		java.util.List<ResolveInfo> app = BA.applicationContext.getPackageManager().queryIntentActivities(intent, 0);
		List res = new List();
		res.Initialize();
		for (ResolveInfo resi : app) {
			ComponentName cn = new ComponentName(resi.activityInfo.packageName, resi.activityInfo.name);
			// The short form shortens a class inside its own package, e.g. com.a and com.a.Main
			// give "com.a/.Main".
			res.Add(cn.flattenToShortString());
		}
		return res;

	}

}
