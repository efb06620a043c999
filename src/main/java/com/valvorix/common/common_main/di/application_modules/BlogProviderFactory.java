/*
 * Dagger factory that assembles BlogDependencies from a DependenciesModule and ten inputs held as
 * providers. get resolves every provider on each call and passes the values, in a fixed order, to
 * provideBlog. provideBlog forwards them to the module's provideBlogDependencies and rejects a
 * null result. create and the constructor take the same arguments in the same order. The
 * constructor maps those positional arguments onto fields declared in a different order, so the
 * mapping exists only in its body.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_blog.di.BlogDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent;

public final class BlogProviderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AdminComponent> adminProvider;
    private final javax.inject.Provider<AdsCoreApi> adsProvider;
    private final javax.inject.Provider<AnalyticsFeatureApi> analyticsProvider;
    private final javax.inject.Provider<AppComponent> commonUtilsProvider;
    private final javax.inject.Provider<ComplaintsInteractorProvider> complaintsProvider;
    private final javax.inject.Provider<ComponentDependencies> networkProvider;
    private final javax.inject.Provider<NavigationApi> navigationProvider;
    /**
     * The module is held directly rather than through a provider, so every call uses the same
     * module instance.
     */
    private final DependenciesModule module;
    private final javax.inject.Provider<CoreSettingsApi> settingsProvider;
    private final javax.inject.Provider<UserProvider> userProvider;
    private final javax.inject.Provider<VoteCoreComponent> voteProvider;

    /**
     * Argument order is app, navigation, network, settings, vote, complaints, ads, analytics,
     * admin, user. For example, aVar3, a ComponentDependencies provider, is stored in
     * networkProvider, and aVar5 is stored in voteProvider.
     */
    public BlogProviderFactory(DependenciesModule dependenciesModule, javax.inject.Provider<AppComponent> aVar, javax.inject.Provider<NavigationApi> aVar2, javax.inject.Provider<ComponentDependencies> aVar3, javax.inject.Provider<CoreSettingsApi> aVar4, javax.inject.Provider<VoteCoreComponent> aVar5, javax.inject.Provider<ComplaintsInteractorProvider> aVar6, javax.inject.Provider<AdsCoreApi> aVar7, javax.inject.Provider<AnalyticsFeatureApi> aVar8, javax.inject.Provider<AdminComponent> aVar9, javax.inject.Provider<UserProvider> aVar10) {
        this.module = dependenciesModule;
        this.commonUtilsProvider = aVar;
        this.navigationProvider = aVar2;
        this.networkProvider = aVar3;
        this.settingsProvider = aVar4;
        this.voteProvider = aVar5;
        this.complaintsProvider = aVar6;
        this.adsProvider = aVar7;
        this.analyticsProvider = aVar8;
        this.adminProvider = aVar9;
        this.userProvider = aVar10;
    }

    public static BlogProviderFactory create(DependenciesModule dependenciesModule, javax.inject.Provider<AppComponent> aVar, javax.inject.Provider<NavigationApi> aVar2, javax.inject.Provider<ComponentDependencies> aVar3, javax.inject.Provider<CoreSettingsApi> aVar4, javax.inject.Provider<VoteCoreComponent> aVar5, javax.inject.Provider<ComplaintsInteractorProvider> aVar6, javax.inject.Provider<AdsCoreApi> aVar7, javax.inject.Provider<AnalyticsFeatureApi> aVar8, javax.inject.Provider<AdminComponent> aVar9, javax.inject.Provider<UserProvider> aVar10) {
        return new BlogProviderFactory(dependenciesModule, aVar, aVar2, aVar3, aVar4, aVar5, aVar6, aVar7, aVar8, aVar9, aVar10);
    }

    /**
     * This method is static, so code already holding all ten values can build the dependencies
     * without a factory. Its parameter order matches both get and the module method.
     */
    public static BlogDependencies provideBlog(DependenciesModule dependenciesModule, AppComponent appComponent, NavigationApi navigationApi, ComponentDependencies componentDependencies, CoreSettingsApi coreSettingsApi, VoteCoreComponent voteCoreComponent, ComplaintsInteractorProvider complaintsInteractorProvider, AdsCoreApi adsCoreApi, AnalyticsFeatureApi analyticsFeatureApi, AdminComponent adminComponent, UserProvider userProvider) {
        // Preconditions.checkNotNullFromProvides throws if the module returns null, so a caller
        // never receives null from here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(dependenciesModule.provideBlogDependencies(appComponent, navigationApi, componentDependencies, coreSettingsApi, voteCoreComponent, complaintsInteractorProvider, adsCoreApi, analyticsFeatureApi, adminComponent, userProvider));
    }

    @Override // javax.inject.Provider
    public BlogDependencies get() {
        // Java evaluates the arguments left to right, so the providers are queried in constructor
        // order. If one throws, the later providers are not called and the module is never
        // reached.
        return provideBlog(this.module, this.commonUtilsProvider.get(), this.navigationProvider.get(), this.networkProvider.get(), this.settingsProvider.get(), this.voteProvider.get(), this.complaintsProvider.get(), this.adsProvider.get(), this.analyticsProvider.get(), this.adminProvider.get(), this.userProvider.get());
    }
}
