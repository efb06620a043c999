/*
 * Assembles NewsDependencies for the news content feature by collecting fourteen collaborators and
 * passing them to DependenciesModule.provideContentNewsDependencies. The constructor and create()
 * store the module plus one Provider per collaborator. get() resolves every Provider in parameter
 * order and forwards the values to the static provideNewsFeature, which calls the module and
 * rejects a null result. Parameter order is the contract between the constructor, create(),
 * provideNewsFeature and the module call, so all four must list the collaborators identically. Two
 * of the collaborators share the CommentsComponent type, so swapping those two compiles without
 * error.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.features.content.feature_content_news.di.NewsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsContentFeatureFactory implements Factory<NewsDependencies> {
    private final DependenciesModule module;

    /**
     * Most collaborator types are written fully qualified, while a few such as
     * ComponentDependencies and NavigationApi are imported; both forms name the same classes, so
     * either form may be used when editing.
     */
    private final Provider<com.valvorix.features.content.feature_content_core.di.FeatureContentCoreInjector> contentCoreProvider;

    private final Provider<com.valvorix.common.common_utils.di.AppComponent> commonUtilsProvider;

    private final Provider<com.valvorix.core.core_network.di.ComponentDependencies> networkProvider;

    private final Provider<com.valvorix.core.core_settings.di.CoreSettingsApi> settingsProvider;

    private final Provider<com.valvorix.core.core_ads.di.AdsCoreApi> adsProvider;

    private final Provider<com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi> analyticsProvider;

    /**
     * Comments source passed to the module before replyComments; it has the same type as
     * replyCommentsProvider, so the two are told apart only by their position in every parameter
     * list.
     */
    private final Provider<com.valvorix.features.feature_comments.di.CommentsComponent> commentsProvider;

    /**
     * Second CommentsComponent source. If it is swapped with commentsProvider in any parameter
     * list, the code still compiles, but each role receives the other's component.
     */
    private final Provider<com.valvorix.features.feature_comments.di.CommentsComponent> replyCommentsProvider;

    private final Provider<com.valvorix.features.feature_vote_core.di.VoteCoreComponent> voteProvider;

    private final Provider<ComplaintsInteractorProvider> complaintsProvider;

    private final Provider<NavigationApi> navigationProvider;

    /**
     * Typed AdsComponent, unlike the AdsCoreApi in adsProvider; both reach the module, each in its
     * own parameter slot, and the differing types let the compiler catch a swap between them.
     */
    private final Provider<AdsComponent> adsBlProvider;

    private final Provider<UserProvider> userProvider;

    private final Provider<AdminComponent> adminProvider;

    /**
     * Stores the fifteen references as given and resolves no Provider yet, so an unavailable
     * collaborator only shows up when get() runs.
     */
    public NewsContentFeatureFactory(DependenciesModule module,
                                     Provider<com.valvorix.features.content.feature_content_core.di.FeatureContentCoreInjector> contentCoreProvider,
                                     Provider<com.valvorix.common.common_utils.di.AppComponent> commonUtilsProvider,
                                     Provider<com.valvorix.core.core_network.di.ComponentDependencies> networkProvider,
                                     Provider<com.valvorix.core.core_settings.di.CoreSettingsApi> settingsProvider,
                                     Provider<com.valvorix.core.core_ads.di.AdsCoreApi> adsProvider,
                                     Provider<com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi> analyticsProvider,
                                     Provider<com.valvorix.features.feature_comments.di.CommentsComponent> commentsProvider,
                                     Provider<com.valvorix.features.feature_comments.di.CommentsComponent> replyCommentsProvider,
                                     Provider<com.valvorix.features.feature_vote_core.di.VoteCoreComponent> voteProvider,
                                     Provider<ComplaintsInteractorProvider> complaintsProvider,
                                     Provider<NavigationApi> navigationProvider,
                                     Provider<AdsComponent> adsBlProvider,
                                     Provider<UserProvider> userProvider,
                                     Provider<AdminComponent> adminProvider) {
        this.module = module;
        this.contentCoreProvider = contentCoreProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
        this.analyticsProvider = analyticsProvider;
        this.commentsProvider = commentsProvider;
        this.replyCommentsProvider = replyCommentsProvider;
        this.voteProvider = voteProvider;
        this.complaintsProvider = complaintsProvider;
        this.navigationProvider = navigationProvider;
        this.adsBlProvider = adsBlProvider;
        this.userProvider = userProvider;
        this.adminProvider = adminProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameter order; it adds no checks or
     * caching.
     */
    public static NewsContentFeatureFactory create(DependenciesModule module,
                                                   Provider<com.valvorix.features.content.feature_content_core.di.FeatureContentCoreInjector> contentCoreProvider,
                                                   Provider<com.valvorix.common.common_utils.di.AppComponent> commonUtilsProvider,
                                                   Provider<com.valvorix.core.core_network.di.ComponentDependencies> networkProvider,
                                                   Provider<com.valvorix.core.core_settings.di.CoreSettingsApi> settingsProvider,
                                                   Provider<com.valvorix.core.core_ads.di.AdsCoreApi> adsProvider,
                                                   Provider<com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi> analyticsProvider,
                                                   Provider<com.valvorix.features.feature_comments.di.CommentsComponent> commentsProvider,
                                                   Provider<com.valvorix.features.feature_comments.di.CommentsComponent> replyCommentsProvider,
                                                   Provider<com.valvorix.features.feature_vote_core.di.VoteCoreComponent> voteProvider,
                                                   Provider<ComplaintsInteractorProvider> complaintsProvider,
                                                   Provider<NavigationApi> navigationProvider,
                                                   Provider<AdsComponent> adsBlProvider,
                                                   Provider<UserProvider> userProvider,
                                                   Provider<AdminComponent> adminProvider) {
        return new NewsContentFeatureFactory(module, contentCoreProvider, commonUtilsProvider, networkProvider, settingsProvider, adsProvider, analyticsProvider, commentsProvider, replyCommentsProvider, voteProvider, complaintsProvider, navigationProvider, adsBlProvider, userProvider, adminProvider);
    }

    /**
     * Can be called without providers: a caller holding all fourteen resolved values can build
     * NewsDependencies directly, and the same null check still applies.
     */
    public static NewsDependencies provideNewsFeature(DependenciesModule module,
                                                      com.valvorix.features.content.feature_content_core.di.FeatureContentCoreInjector contentCore,
                                                      com.valvorix.common.common_utils.di.AppComponent commonUtils,
                                                      ComponentDependencies network,
                                                      com.valvorix.core.core_settings.di.CoreSettingsApi settings,
                                                      com.valvorix.core.core_ads.di.AdsCoreApi ads,
                                                      com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi analytics,
                                                      com.valvorix.features.feature_comments.di.CommentsComponent comments,
                                                      com.valvorix.features.feature_comments.di.CommentsComponent replyComments,
                                                      com.valvorix.features.feature_vote_core.di.VoteCoreComponent vote,
                                                      ComplaintsInteractorProvider complaints,
                                                      NavigationApi navigation,
                                                      AdsComponent adsBl,
                                                      UserProvider user,
                                                      AdminComponent admin) {
        // If provideContentNewsDependencies returns null, checkNotNullFromProvides throws a
        // NullPointerException, so consumers never receive a null dependency set.
        return Preconditions.checkNotNullFromProvides(module.provideContentNewsDependencies(contentCore, commonUtils, network, settings, ads, analytics, comments, replyComments, vote, complaints, navigation, adsBl, user, admin));
    }

    @Override
    public NewsDependencies get() {
        // Resolves all fourteen providers left to right, in the module method's order, then
        // delegates. The class holds no result, so each call resolves the providers again and
        // calls the module anew. An exception thrown by one provider stops the remaining providers
        // from being resolved.
        return provideNewsFeature(module, contentCoreProvider.get(), commonUtilsProvider.get(), networkProvider.get(), settingsProvider.get(), adsProvider.get(), analyticsProvider.get(), commentsProvider.get(), replyCommentsProvider.get(), voteProvider.get(), complaintsProvider.get(), navigationProvider.get(), adsBlProvider.get(), userProvider.get(), adminProvider.get());
    }
}
