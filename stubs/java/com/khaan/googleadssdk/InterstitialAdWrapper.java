// Stand-in for an ad SDK's interstitial (com.khaan.googleadssdk.InterstitialAdWrapper; not served by any
// registry). It shows no real ads: LoadAd raises <event>_onadloaded, and Show opens a plain dialog
// labelled as an ad placeholder, raising <event>_onadshowedfullscreencontent, then
// <event>_onaddismissedfullscreencontent when it is closed.
package com.khaan.googleadssdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InterstitialAdWrapper {
    private BA ba;
    private String eventName;
    private boolean loaded;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        loaded = false;
    }

    public boolean IsInitialized() { return ba != null; }

    /**
     * adUnitId is ignored and nothing is fetched. The load always succeeds on the next turn of the
     * main-thread queue, so no load failure is ever reported. A real interstitial differs: it
     * requests an ad over the network and can fail to load.
     */
    public void LoadAd(String adUnitId) {
        BA.handler.post(new Runnable() {
            public void run() {
                loaded = true;
                ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_onadloaded");
            }
        });
    }

    public boolean IsLoaded() { return loaded; }

    public void Show() {
        if (!loaded)
            return;
        Activity a = ba.activity;
        if (a == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            a = ba.sharedProcessBA.activityBA.get().activity;
        if (a == null || a.isFinishing())
            return;
        loaded = false;
        final AlertDialog d = new AlertDialog.Builder(a)
                .setTitle("Ad")
                .setMessage("Ad placeholder: this stand-in shows no real ads.")
                .setPositiveButton("Close", null)
                .create();
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                Msgbox.dialogs.remove(d);
                ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_onaddismissedfullscreencontent");
            }
        });
        d.show();
        Msgbox.dialogs.add(d);
        ba.raiseEvent(this, eventName + "_onadshowedfullscreencontent");
    }
}
