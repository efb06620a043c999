/*
 * Supplies CommentsDependencies by reading eleven providers and forwarding their values, with a
 * DependenciesModule, to provideFeatureCommentsDependencies. It has the widest set of inputs in
 * this group: network, settings, vote, complaints, app, both kinds of ads, analytics, navigation,
 * user and admin. Construction only stores references. Each get call rereads every provider and
 * calls the module again, so nothing is cached here.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fields are declared in the same order as the parameters of the constructor, of create and of
 * provideCommentsFeature, which keeps the three argument lists easy to compare when an input is
 * added or removed.
 */
public final class CommentsFeatureFactory implements Factory {
    private final DependenciesModule module;
    private final Provider networkProvider;
    private final Provider settingsProvider;
    private final Provider voteProvider;
    private final Provider complaintsProvider;
    private final Provider utilsProvider;
    /**
     * coreAdsProvider must yield an AdsCoreApi, while adsProvider must yield an AdsComponent. The
     * providers are raw, so swapping the two still compiles and fails only at run time with
     * ClassCastException in get.
     */
    private final Provider coreAdsProvider;
    private final Provider analyticsProvider;
    private final Provider navigationProvider;
    private final Provider adsProvider;
    private final Provider userProvider;
    private final Provider adminProvider;

    public CommentsFeatureFactory(DependenciesModule dependenciesModule, Provider networkProvider, Provider settingsProvider, Provider voteProvider, Provider complaintsProvider, Provider utilsProvider, Provider coreAdsProvider, Provider analyticsProvider, Provider navigationProvider, Provider adsProvider, Provider userProvider, Provider adminProvider) {
        this.module = dependenciesModule;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.voteProvider = voteProvider;
        this.complaintsProvider = complaintsProvider;
        this.utilsProvider = utilsProvider;
        this.coreAdsProvider = coreAdsProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
        this.adsProvider = adsProvider;
        this.userProvider = userProvider;
        this.adminProvider = adminProvider;
    }

    public static CommentsFeatureFactory create(DependenciesModule dependenciesModule, Provider networkProvider, Provider settingsProvider, Provider voteProvider, Provider complaintsProvider, Provider utilsProvider, Provider coreAdsProvider, Provider analyticsProvider, Provider navigationProvider, Provider adsProvider, Provider userProvider, Provider adminProvider) {
        return new CommentsFeatureFactory(dependenciesModule, networkProvider, settingsProvider, voteProvider, complaintsProvider, utilsProvider, coreAdsProvider, analyticsProvider, navigationProvider, adsProvider, userProvider, adminProvider);
    }

    public static CommentsDependencies provideCommentsFeature(DependenciesModule dependenciesModule, ComponentDependencies componentDependencies, CoreSettingsApi coreSettingsApi, VoteCoreComponent voteCoreComponent, ComplaintsInteractorProvider complaintsInteractorProvider, AppComponent appComponent, AdsCoreApi adsCoreApi, AnalyticsFeatureApi analyticsFeatureApi, NavigationApi navigationApi, AdsComponent adsComponent, UserProvider userProvider, AdminComponent adminComponent) {
        // The module method takes the same eleven values in the same order.
        // checkNotNullFromProvides passes its result through, or throws NullPointerException if
        // that result is null.
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideFeatureCommentsDependencies(componentDependencies, coreSettingsApi, voteCoreComponent, complaintsInteractorProvider, appComponent, adsCoreApi, analyticsFeatureApi, navigationApi, adsComponent, userProvider, adminComponent));
    }

    @Override
    public CommentsDependencies get() {
        // Providers are read left to right, from networkProvider to adminProvider. Each cast must
        // match the parameter at the same position, and one that does not throws
        // ClassCastException before the module is called.
        return provideCommentsFeature(module, (ComponentDependencies) networkProvider.get(), (CoreSettingsApi) settingsProvider.get(), (VoteCoreComponent) voteProvider.get(), (ComplaintsInteractorProvider) complaintsProvider.get(), (AppComponent) utilsProvider.get(), (AdsCoreApi) coreAdsProvider.get(), (AnalyticsFeatureApi) analyticsProvider.get(), (NavigationApi) navigationProvider.get(), (AdsComponent) adsProvider.get(), (UserProvider) userProvider.get(), (AdminComponent) adminProvider.get());
    }
}
