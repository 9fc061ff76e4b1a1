// Stand-in for the B4A library NineOldAndroids (com.nineoldandroids_b4a.animation, not served by any
// registry): a float property animation over android.animation.ObjectAnimator. Called members only.
package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ObjectAnimator extends AbsObjectWrapper<android.animation.ObjectAnimator> {
    public static int INTERPOLATOR_LINEAR() { return 0; }
    public static int INTERPOLATOR_ACCELERATE() { return 1; }
    public static int INTERPOLATOR_DECELERATE() { return 2; }
    public static int INTERPOLATOR_ACCELERATE_DECELERATE() { return 3; }

    /** Animates the float property of target from one value to another; raises <event>_animationend if that sub exists. */
    public void InitializeFloat(final BA ba, final Object target, String property, float from, float to, String eventName) {
        android.animation.ObjectAnimator a = android.animation.ObjectAnimator.ofFloat(target, property, from, to);
        final String end = eventName.toLowerCase(BA.cul) + "_animationend";
        if (ba.subExists(end))
            a.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ba.raiseEvent(ObjectAnimator.this, end);
                }
            });
        setObject(a);
    }

    public void setDuration(long ms) { getObject().setDuration(ms); }
    public long getDuration() { return getObject().getDuration(); }

    public void setInterpolator(int kind) {
        switch (kind) {
            case 1: getObject().setInterpolator(new AccelerateInterpolator()); break;
            case 2: getObject().setInterpolator(new DecelerateInterpolator()); break;
            case 3: getObject().setInterpolator(new AccelerateDecelerateInterpolator()); break;
            default: getObject().setInterpolator(new LinearInterpolator());
        }
    }

    public void Start() { getObject().start(); }
}
