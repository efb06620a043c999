/*
 * Supplies the MiUiDetector binding by delegating to AppModule.provideMiUiDetector;
 * DarkModeDetectorFactory casts the output of its darkModeConfigProvider to this same type.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.detectiton.dark_mode.MiUiDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DarkModeConfigFactory implements Factory<MiUiDetector> {

    private final AppModule component;

    public DarkModeConfigFactory(AppModule appModule) {
        this.component = appModule;
    }

    public static DarkModeConfigFactory create(AppModule appModule) {
        return new DarkModeConfigFactory(appModule);
    }

    public static MiUiDetector provideDarkModeConfig(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideMiUiDetector());
    }

    @Override // javax.inject.Provider
    public MiUiDetector get() {
        return provideDarkModeConfig(this.component);
    }
}
