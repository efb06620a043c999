/*
 * Provides a FlingBehavior for scrollables that is built on a spline-based decay. It caches one
 * ScrollSpeedFlingBehavior in composition for each decay spec, so recompositions reuse the same
 * object.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class ScrollSpeedLimitedKt {
    public static final FlingBehavior limitedScrollSpeedFlingBehavior(Composer composer, int i) {
        composer.startReplaceableGroup(537539373);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(537539373, i, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior (ScrollSpeedLimited.kt:13)");
        }
        // Gets the spline decay that slows the fling; the cache check below compares this object
        // to decide whether to rebuild.
        DecayAnimationSpec decaySpec = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
        composer.startReplaceableGroup(-1440335422);
        boolean changed = composer.changed(decaySpec);
        Object remembered = composer.rememberedValue();
        // Recreate the behavior only when the decay spec changes
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ScrollSpeedFlingBehavior(decaySpec);
            composer.updateRememberedValue(remembered);
        }
        ScrollSpeedFlingBehavior scrollSpeedFlingBehavior = (ScrollSpeedFlingBehavior) remembered;
        // The inner group closes before the outer one; swapping these end calls would unbalance
        // the composer's groups.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return scrollSpeedFlingBehavior;
    }
}
