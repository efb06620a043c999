/*
 * Builds FeatureMatchHomeDependencies from eleven collaborators: the app component, navigation,
 * ComponentDependencies, page, settings, content subscriptions, ads, admin, complaints, user and
 * auth accessors. get() resolves them all from their providers in one pass. It passes them through
 * the static provideMatchHome to DependenciesModule.provideFeatureMatchHomeDependencies, whose
 * result must not be null. Each call repeats every lookup; any instance reuse is up to the
 * providers.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.page.di.PageComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_auth.di.CoreAuthAccessors;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureMatchHomeFactory implements Factory {
    private final DependenciesModule module;

    private final Provider appComponentProvider;

    private final Provider navigationApiProvider;

    /**
     * Yields a ComponentDependencies, which the module receives under the parameter name
     * component.
     */
    private final Provider componentDependenciesProvider;

    private final Provider pageComponentProvider;

    private final Provider coreSettingsProvider;

    private final Provider contentSubscriptionsComponentProvider;

    /**
     * Only the AdsComponent is passed here; unlike ClubFeedFactory and ClubMatchesFactory, there
     * is no AdsCoreApi input.
     */
    private final Provider adsComponentProvider;

    private final Provider adminComponentProvider;

    /**
     * Holds the Provider whose get() returns a ComplaintsInteractorProvider.
     */
    private final Provider complaintsInteractorProvider;

    private final Provider userProvider;

    private final Provider coreAuthAccessorsProvider;

    /**
     * Takes twelve parameters, eleven of them raw Provider, in the same order that create() and
     * get() use. A swapped pair still compiles and only misbehaves when get() casts or uses the
     * values.
     */
    public FeatureMatchHomeFactory(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider navigationApiProvider, Provider componentDependenciesProvider, Provider pageComponentProvider, Provider coreSettingsProvider, Provider contentSubscriptionsComponentProvider, Provider adsComponentProvider, Provider adminComponentProvider, Provider complaintsInteractorProvider, Provider userProvider, Provider coreAuthAccessorsProvider) {
        this.module = dependenciesModule;
        this.appComponentProvider = appComponentProvider;
        this.navigationApiProvider = navigationApiProvider;
        this.componentDependenciesProvider = componentDependenciesProvider;
        this.pageComponentProvider = pageComponentProvider;
        this.coreSettingsProvider = coreSettingsProvider;
        this.contentSubscriptionsComponentProvider = contentSubscriptionsComponentProvider;
        this.adsComponentProvider = adsComponentProvider;
        this.adminComponentProvider = adminComponentProvider;
        this.complaintsInteractorProvider = complaintsInteractorProvider;
        this.userProvider = userProvider;
        this.coreAuthAccessorsProvider = coreAuthAccessorsProvider;
    }

    public static FeatureMatchHomeFactory create(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider navigationApiProvider, Provider componentDependenciesProvider, Provider pageComponentProvider, Provider coreSettingsProvider, Provider contentSubscriptionsComponentProvider, Provider adsComponentProvider, Provider adminComponentProvider, Provider complaintsInteractorProvider, Provider userProvider, Provider coreAuthAccessorsProvider) {
        return new FeatureMatchHomeFactory(dependenciesModule, appComponentProvider, navigationApiProvider, componentDependenciesProvider, pageComponentProvider, coreSettingsProvider, contentSubscriptionsComponentProvider, adsComponentProvider, adminComponentProvider, complaintsInteractorProvider, userProvider, coreAuthAccessorsProvider);
    }

    /**
     * Static entry point that skips the providers when the values are already resolved. A null
     * from the module makes checkNotNullFromProvides throw a NullPointerException.
     */
    public static FeatureMatchHomeDependencies provideMatchHome(DependenciesModule dependenciesModule, AppComponent appComponent, NavigationApi navigation, ComponentDependencies component, PageComponent pageComponent, CoreSettingsApi settingsApi, ContentSubscriptionsComponent contentSubscriptionsComponent, AdsComponent adsComponent, AdminComponent adminComponent, ComplaintsInteractorProvider complaintsInteractorProvider, UserProvider userProvider, CoreAuthAccessors coreAuthAccessors) {
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideFeatureMatchHomeDependencies(appComponent, navigation, component, pageComponent, settingsApi, contentSubscriptionsComponent, adsComponent, adminComponent, complaintsInteractorProvider, userProvider, coreAuthAccessors));
    }

    @Override
    public FeatureMatchHomeDependencies get() {
        // Providers are called once each, left to right from AppComponent to CoreAuthAccessors. An
        // exception in one stops the remaining lookups and the module call.
        return provideMatchHome(this.module, (AppComponent) this.appComponentProvider.get(), (NavigationApi) this.navigationApiProvider.get(), (ComponentDependencies) this.componentDependenciesProvider.get(), (PageComponent) this.pageComponentProvider.get(), (CoreSettingsApi) this.coreSettingsProvider.get(), (ContentSubscriptionsComponent) this.contentSubscriptionsComponentProvider.get(), (AdsComponent) this.adsComponentProvider.get(), (AdminComponent) this.adminComponentProvider.get(), (ComplaintsInteractorProvider) this.complaintsInteractorProvider.get(), (UserProvider) this.userProvider.get(), (CoreAuthAccessors) this.coreAuthAccessorsProvider.get());
    }
}
