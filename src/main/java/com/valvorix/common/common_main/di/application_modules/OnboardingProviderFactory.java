/*
 * Dagger factory for OnboardingDependencies. It holds a DependenciesModule and seven providers
 * covering the AppComponent, navigation, user, analytics, settings, subscriptions and auth
 * accessors. get resolves each provider on every call and passes the values in that fixed order to
 * provideOnboarding. provideOnboarding hands them to the module's provideOnboardingDependencies
 * and throws if the module returns null. create only wraps the constructor.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsComponentApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_auth.di.CoreAuthAccessors;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.onboarding.di.OnboardingDependencies;

public final class OnboardingProviderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppComponent> commonUtilsProvider;
    private final javax.inject.Provider<CoreAuthAccessors> authProvider;
    private final javax.inject.Provider<AnalyticsFeatureApi> analyticsProvider;
    private final DependenciesModule module;
    private final javax.inject.Provider<NavigationApi> navigationProvider;
    private final javax.inject.Provider<SettingsComponentApi> settingsProvider;
    private final javax.inject.Provider<UserProvider> userProvider;
    private final javax.inject.Provider<SubscriptionsComponent> subscriptionsProvider;

    /**
     * Positional mapping is aVar app, aVar2 navigation, aVar3 user, aVar4 analytics, aVar5
     * settings, aVar6 subscriptions, aVar7 auth. The fields are declared in a different order, so
     * this constructor body is the only place that ties positions to fields.
     */
    public OnboardingProviderFactory(DependenciesModule dependenciesModule, javax.inject.Provider<AppComponent> aVar, javax.inject.Provider<NavigationApi> aVar2, javax.inject.Provider<UserProvider> aVar3, javax.inject.Provider<AnalyticsFeatureApi> aVar4, javax.inject.Provider<SettingsComponentApi> aVar5, javax.inject.Provider<SubscriptionsComponent> aVar6, javax.inject.Provider<CoreAuthAccessors> aVar7) {
        this.module = dependenciesModule;
        this.commonUtilsProvider = aVar;
        this.navigationProvider = aVar2;
        this.userProvider = aVar3;
        this.analyticsProvider = aVar4;
        this.settingsProvider = aVar5;
        this.subscriptionsProvider = aVar6;
        this.authProvider = aVar7;
    }

    public static OnboardingProviderFactory create(DependenciesModule dependenciesModule, javax.inject.Provider<AppComponent> aVar, javax.inject.Provider<NavigationApi> aVar2, javax.inject.Provider<UserProvider> aVar3, javax.inject.Provider<AnalyticsFeatureApi> aVar4, javax.inject.Provider<SettingsComponentApi> aVar5, javax.inject.Provider<SubscriptionsComponent> aVar6, javax.inject.Provider<CoreAuthAccessors> aVar7) {
        return new OnboardingProviderFactory(dependenciesModule, aVar, aVar2, aVar3, aVar4, aVar5, aVar6, aVar7);
    }

    /**
     * This method is static, so callers already holding all seven values can skip the factory. Its
     * parameter order must match the module method, which receives the values unchanged.
     */
    public static OnboardingDependencies provideOnboarding(DependenciesModule dependenciesModule, AppComponent appComponent, NavigationApi navigationApi, UserProvider userProvider, AnalyticsFeatureApi analyticsFeatureApi, SettingsComponentApi settingsComponentApi, SubscriptionsComponent subscriptionsComponent, CoreAuthAccessors coreAuthAccessors) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(dependenciesModule.provideOnboardingDependencies(appComponent, navigationApi, userProvider, analyticsFeatureApi, settingsComponentApi, subscriptionsComponent, coreAuthAccessors));
    }

    @Override // javax.inject.Provider
    public OnboardingDependencies get() {
        // Arguments are evaluated left to right, so authProvider is queried last. If an earlier
        // provider throws, the later providers and the module are not called.
        return provideOnboarding(this.module, this.commonUtilsProvider.get(), this.navigationProvider.get(), this.userProvider.get(), this.analyticsProvider.get(), this.settingsProvider.get(), this.subscriptionsProvider.get(), this.authProvider.get());
    }
}
