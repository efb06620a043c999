/*
 * Converts between dp and pixel values during composition, using the screen density read from
 * LocalDensity. Each function opens and closes its own replaceable group and emits trace events
 * around the work when tracing is on.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class DimensExtensionsKt {
    public static final int dpToPx(float f, Composer composer, int i) {
        composer.startReplaceableGroup(1514300533);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1514300533, i, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx (DimensExtensions.kt:7)");
        }
        // Multiplies dp by density and truncates toward zero with no rounding, e.g. 10 dp at
        // density 2.75 gives 27.5, returned as 27.
        int px = (int) (composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity() * f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This end call must pair with the start call above, or the composer's group structure
        // becomes unbalanced.
        composer.endReplaceableGroup();
        return px;
    }

    public static final float pxToDp(float f, Composer composer, int i) {
        float dp;
        composer.startReplaceableGroup(572586854);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(572586854, i, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp (DimensExtensions.kt:18)");
        }
        // Divides pixels by density with no rounding, e.g. 27 px at density 2.75 gives about 9.82
        // dp.
        dp = f / composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp;
    }

    public static final float pxToDpInt(int i, Composer composer, int i2) {
        float dp;
        composer.startReplaceableGroup(-92987085);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-92987085, i2, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp (DimensExtensions.kt:11)");
        }
        // The int is widened to float before the division, so 100 px at density 2.0 yields 50.0
        // rather than an integer result.
        dp = i / composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp;
    }
}
