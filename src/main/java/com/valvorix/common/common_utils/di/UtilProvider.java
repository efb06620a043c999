/*
 * Static helper that returns the TransfersUtil from AppModule.provideUtil; a null result throws a
 * NullPointerException instead of being injected.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.util.TransfersUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UtilProvider implements Factory<TransfersUtil> {

    public static TransfersUtil provideUtil(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUtil());
    }
}
