// Stand-in for an ad SDK (com.khaan.googleadssdk, a B4A wrapper of Google Mobile Ads; not served by any
// registry). It shows no real ads: initialisation only reports that it is complete.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class MobileAdsWrapper {
    /** Raises mobileads_oninitializationcomplete, posted to the main thread. */
    public void Initialize(final BA ba) {
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent2(MobileAdsWrapper.this, true, "mobileads_oninitializationcomplete", false);
            }
        });
    }
}
