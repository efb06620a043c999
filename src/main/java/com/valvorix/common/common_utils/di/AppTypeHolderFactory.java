/*
 * Dagger factory for AppTypeHolder that gathers four inputs from separate providers (the mapper,
 * app name, app id and version code) and hands them to AppModule.provideAppTypeHolder. The holder
 * is checked non-null before it is returned.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppTypeHolderFactory implements Factory<AppTypeHolder> {

    private final AppModule appModule;

    private final Provider<AppTypeMapper> appTypeGroupProvider;

    private final Provider<String> appNameProvider;

    private final Provider<String> appIdProvider;

    private final Provider<Integer> versionCodeProvider;

    public AppTypeHolderFactory(AppModule appModule, Provider<AppTypeMapper> appTypeGroupProvider,
            Provider<String> appNameProvider, Provider<String> appIdProvider, Provider<Integer> versionCodeProvider) {
        this.appModule = appModule;
        this.appTypeGroupProvider = appTypeGroupProvider;
        this.appNameProvider = appNameProvider;
        this.appIdProvider = appIdProvider;
        this.versionCodeProvider = versionCodeProvider;
    }

    @Override
    public AppTypeHolder get() {
        // The (int) cast unboxes the Integer, so a null from versionCodeProvider would throw
        // NullPointerException here; the component's VersionCodeProvider autoboxes an int and so
        // never returns null.
        return provideAppTypeHolder(appModule, appTypeGroupProvider.get(), appNameProvider.get(), appIdProvider.get(), (int)versionCodeProvider.get());
    }

    public static AppTypeHolderFactory create(AppModule appModule,
            Provider<AppTypeMapper> appTypeGroupProvider, Provider<String> appNameProvider, Provider<String> appIdProvider,
            Provider<Integer> versionCodeProvider) {
        return new AppTypeHolderFactory(appModule, appTypeGroupProvider, appNameProvider, appIdProvider, versionCodeProvider);
    }

    public static AppTypeHolder provideAppTypeHolder(AppModule instance,
            AppTypeMapper appTypeGroup, String appName, String appId, int versionCode) {
        // The argument order differs from this method's own: the module receives appId before
        // appName, and because both are Strings, swapping them here would compile and silently
        // exchange the two values.
        return Preconditions.checkNotNullFromProvides(instance.provideAppTypeHolder(appTypeGroup, appId, appName, versionCode));
    }
}
