/*
 * Supplies PostEditorDependencies by reading six providers and passing their values, with a
 * DependenciesModule, to providePostEditorDependencies. Construction stores references only. Each
 * get call queries every provider again and invokes the module again. The static
 * providePostEditorFeature holds the module call and its null check, so it also works with values
 * already resolved.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.feature_post_editor.di.PostEditorDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostEditorFeatureFactory implements Factory {
    private final DependenciesModule module;
    private final Provider utilsProvider;
    private final Provider settingsProvider;
    private final Provider navigationProvider;
    private final Provider analyticsProvider;
    private final Provider userProvider;
    /**
     * networkProvider comes last here and must yield a ComponentDependencies. The module method
     * also takes that value last, after the user provider.
     */
    private final Provider networkProvider;

    public PostEditorFeatureFactory(DependenciesModule dependenciesModule, Provider utilsProvider, Provider settingsProvider, Provider navigationProvider, Provider analyticsProvider, Provider userProvider, Provider networkProvider) {
        this.module = dependenciesModule;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.navigationProvider = navigationProvider;
        this.analyticsProvider = analyticsProvider;
        this.userProvider = userProvider;
        this.networkProvider = networkProvider;
    }

    public static PostEditorFeatureFactory create(DependenciesModule dependenciesModule, Provider utilsProvider, Provider settingsProvider, Provider navigationProvider, Provider analyticsProvider, Provider userProvider, Provider networkProvider) {
        return new PostEditorFeatureFactory(dependenciesModule, utilsProvider, settingsProvider, navigationProvider, analyticsProvider, userProvider, networkProvider);
    }

    public static PostEditorDependencies providePostEditorFeature(DependenciesModule dependenciesModule, AppComponent appComponent, CoreSettingsApi coreSettingsApi, NavigationApi navigationApi, AnalyticsFeatureApi analyticsFeatureApi, UserProvider userProvider, ComponentDependencies componentDependencies) {
        // The module receives the six values in the order of this method's parameters.
        // checkNotNullFromProvides throws NullPointerException if the module returns null, and
        // otherwise returns the result as is.
        return Preconditions.checkNotNullFromProvides(dependenciesModule.providePostEditorDependencies(appComponent, coreSettingsApi, navigationApi, analyticsFeatureApi, userProvider, componentDependencies));
    }

    @Override
    public PostEditorDependencies get() {
        // Providers are read left to right, from utils to network. A value that does not match its
        // cast throws ClassCastException before the module is called, and the providers after it
        // are not read.
        return providePostEditorFeature(module, (AppComponent) utilsProvider.get(), (CoreSettingsApi) settingsProvider.get(), (NavigationApi) navigationProvider.get(), (AnalyticsFeatureApi) analyticsProvider.get(), (UserProvider) userProvider.get(), (ComponentDependencies) networkProvider.get());
    }
}
