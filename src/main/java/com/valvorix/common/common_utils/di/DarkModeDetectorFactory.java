/*
 * Builds the DarkModeDetector binding from a MiUiDetector. get() takes the detector from
 * darkModeConfigProvider and hands it, with the module, to the static provide method. That method
 * calls AppModule.provideDarkModeDetector and throws a NullPointerException if the result is null.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.detectiton.dark_mode.MiUiDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DarkModeDetectorFactory implements Factory<DarkModeDetector> {

    private final AppModule component;

    /**
     * Raw Provider whose MiUiDetector type is checked only by the cast in get(), which throws a
     * ClassCastException if another type is supplied.
     */
    private final Provider darkModeConfigProvider;

    public DarkModeDetectorFactory(AppModule appModule, Provider darkModeConfigProvider) {
        this.component = appModule;
        this.darkModeConfigProvider = darkModeConfigProvider;
    }

    public static DarkModeDetectorFactory create(AppModule appModule, Provider darkModeConfigProvider) {
        return new DarkModeDetectorFactory(appModule, darkModeConfigProvider);
    }

    public static DarkModeDetector provideDarkModeDetector(AppModule appModule, MiUiDetector miUiDetector) {
        return Preconditions.checkNotNullFromProvides(appModule.provideDarkModeDetector(miUiDetector));
    }

    @Override // javax.inject.Provider
    public DarkModeDetector get() {
        return provideDarkModeDetector(this.component, (MiUiDetector) this.darkModeConfigProvider.get());
    }
}
