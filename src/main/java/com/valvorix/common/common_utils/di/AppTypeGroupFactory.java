/*
 * Dagger factory yielding the AppTypeMapper that AppModule.provideAppTypeRetriever builds from one
 * string, with a null result rejected.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppTypeGroupFactory implements Factory<AppTypeMapper> {

    private final AppModule appModule;

    // Whatever string provider the component passes lands here; DaggerAppComponent passes its
    // app-id provider.
    private final Provider<String> appNameProvider;

    public AppTypeGroupFactory(AppModule appModule, Provider<String> appNameProvider) {
        this.appModule = appModule;
        this.appNameProvider = appNameProvider;
    }

    @Override
    public AppTypeMapper get() {
        // Nothing is cached here: each get reads the string again and asks the module again.
        return provideAppTypeGroup(appModule, appNameProvider.get());
    }

    public static AppTypeGroupFactory create(AppModule appModule,
            Provider<String> appNameProvider) {
        return new AppTypeGroupFactory(appModule, appNameProvider);
    }

    public static AppTypeMapper provideAppTypeGroup(AppModule instance, String appName) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppTypeRetriever(appName));
    }
}
