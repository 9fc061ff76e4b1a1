// Stand-in for an ad SDK's banner (com.khaan.googleadssdk.AdViewWrapper; not served by any registry).
// It shows no real ads: the banner is a grey placeholder reading "Ad", and LoadAd loads nothing but
// raises <event>_onadloaded (posted to the main thread).
package com.khaan.googleadssdk;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
    private BA ba;
    private String eventName;
    private AdSize size;

    /** An ad size in pixels. */
    public static class AdSize {
        public final int width, height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private static float density(BA ba) {
        return ba.context.getResources().getDisplayMetrics().density;
    }

    /** Adaptive banner: the given width, 50dip high (60dip on wide screens). */
    public AdSize SIZE_ADAPTIVE(BA ba, int width) {
        float d = density(ba);
        return new AdSize(width, Math.round((width / d >= 600 ? 60 : 50) * d));
    }

    public AdSize SIZE_BANNER(BA ba) {
        float d = density(ba);
        return new AdSize(Math.round(320 * d), Math.round(50 * d));
    }

    public void Initialize(BA ba, String eventName, String adUnitId, AdSize size) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.size = size;
        TextView t = new TextView(ba.context);
        t.setText("Ad");
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.DKGRAY);
        t.setBackgroundColor(Color.LTGRAY);
        t.setContentDescription("Ad placeholder (no real ads)");
        setObject(t);
    }

    public int getAdHeight(BA ba) { return size.height; }
    public int getAdWidth(BA ba) { return size.width; }

    public void LoadAd() {
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent(AdViewWrapper.this, eventName + "_onadloaded");
            }
        });
    }
}
