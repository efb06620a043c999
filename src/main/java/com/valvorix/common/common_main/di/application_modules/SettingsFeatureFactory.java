/*
 * Builds CoreSettingsDependencies from an Android Context, LanguageSettings and the app component
 * via DependenciesModule.provideCoreSettingsDependencies. get() resolves the three providers and
 * delegates to the static provideSettingsFeature, which also accepts values that are already
 * resolved.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.core.core_settings.di.CoreSettingsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFeatureFactory implements Factory<CoreSettingsDependencies> {
    private final DependenciesModule module;

    /**
     * The Context is resolved again on every get() and passed on unchanged; which Context is bound
     * is decided outside this class.
     */
    private final Provider<Context> contextProvider;

    private final Provider<LanguageSettings> languageProvider;

    private final Provider<AppComponent> commonUtilsProvider;

    public SettingsFeatureFactory(DependenciesModule module, Provider<Context> contextProvider,
                                  Provider<LanguageSettings> languageProvider, Provider<AppComponent> commonUtilsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.languageProvider = languageProvider;
        this.commonUtilsProvider = commonUtilsProvider;
    }

    public static SettingsFeatureFactory create(DependenciesModule module, Provider<Context> contextProvider,
                                                Provider<LanguageSettings> languageProvider, Provider<AppComponent> commonUtilsProvider) {
        return new SettingsFeatureFactory(module, contextProvider, languageProvider, commonUtilsProvider);
    }

    public static CoreSettingsDependencies provideSettingsFeature(DependenciesModule module, Context context,
                                                                  LanguageSettings language, AppComponent commonUtils) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
        // the settings core never receives null dependencies.
        return Preconditions.checkNotNullFromProvides(module.provideCoreSettingsDependencies(context, language, commonUtils));
    }

    @Override
    public CoreSettingsDependencies get() {
        // Resolves context, then language, then common utils, and calls the module anew each time
        // because nothing is cached.
        return provideSettingsFeature(module, contextProvider.get(), languageProvider.get(), commonUtilsProvider.get());
    }
}
