package com.midatro.budiluhur.pmb;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * SpotsDialog's AnimatorPlayer restarts its AnimatorSet from onAnimationEnd forever. Under Robolectric's
 * PAUSED looper the (un-paused) Choreographer advances the clock on every frame, so
 * ShadowPausedLooper.idle() never returns while a SpotsDialog is showing. This shadow makes play() a no-op.
 * Registered for every test in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(className = "dmax.dialog.AnimatorPlayer", isInAndroidSdk = false)
public class ShadowSpotsAnimatorPlayer {
    @Implementation
    protected void play() {
        // do not start the endless spinner animation
    }
}
