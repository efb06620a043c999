/*
 * Static helper that builds a ShakeDetector by passing a Context and CoroutineScopes to
 * AppModule.provideDeviceShakeDetector.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShakeDetectorProvider implements Factory<ShakeDetector> {

    /**
     * The class is abstract, so this static method is what callers use; a null module result
     * throws a NullPointerException.
     */
    public static ShakeDetector provideShakeDetector(AppModule instance, Context context, CoroutineScopes coroutineScopes) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceShakeDetector(context, coroutineScopes));
    }
}
