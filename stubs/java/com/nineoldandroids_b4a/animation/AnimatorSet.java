// Stand-in for the B4A library NineOldAndroids (com.nineoldandroids_b4a.animation, not served by any
// registry): plays animators together over android.animation.AnimatorSet. Called members only.
package com.nineoldandroids_b4a.animation;

public class AnimatorSet {
    private final android.animation.AnimatorSet set = new android.animation.AnimatorSet();

    /** Play(a).with(b).with(c): every animator given starts with a. */
    public Builder Play(ObjectAnimator anim) {
        return new Builder(set.play(anim.getObject()));
    }

    public void Start() { set.start(); }

    public static class Builder {
        private final android.animation.AnimatorSet.Builder b;

        Builder(android.animation.AnimatorSet.Builder b) { this.b = b; }

        public Builder with(ObjectAnimator anim) {
            b.with(anim.getObject());
            return this;
        }
    }
}
