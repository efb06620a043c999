package com.valvorix.common.common_ui.presentation.compose.extensions;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.d0;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class ScrollSpeedLimitedKt {
    /**
     * Returns one ScrollSpeedFlingBehavior per composition slot, built from the platform decay
     * spec.
     */
    public static final FlingBehavior limitedScrollSpeedFlingBehavior(Composer composer, int i) {
        composer.z(537539373);
        if (ComposerKt.G()) {
            ComposerKt.S(537539373, i, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior (ScrollSpeedLimited.kt:13)");
        }
        DecayAnimationSpec decaySpec = d0.b(composer, 0);
        // The inner group must close with its own composer.R before the outer one, keeping the
        // groups nested.
        composer.z(-1440335422);
        boolean changed = composer.S(decaySpec);
        Object remembered = composer.A();
        // Recreate the behavior only when the decay spec changes
        if (changed || remembered == Composer.Companion.a()) {
            remembered = new ScrollSpeedFlingBehavior(decaySpec);
            composer.r(remembered);
        }
        ScrollSpeedFlingBehavior scrollSpeedFlingBehavior = (ScrollSpeedFlingBehavior) remembered;
        composer.R();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.R();
        return scrollSpeedFlingBehavior;
    }
}
