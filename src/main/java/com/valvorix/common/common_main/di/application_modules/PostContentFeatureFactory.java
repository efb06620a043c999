/*
 * Assembles PostDependencies for the post content feature from sixteen collaborators via
 * DependenciesModule.providePostDependencies. Construction stores the module and one Provider per
 * collaborator. get() resolves them in parameter order and hands the values to the static
 * providePostFeature, which calls the module and turns a null result into a NullPointerException.
 * Compared with the news assembly, this one also uses content subscriptions and best posts and
 * lists vote first, so its parameter order differs and must be matched method by method, not
 * copied between the two.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.best_posts.di.BestPostsUseCaseProvider;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreInjector;
import com.valvorix.features.content.feature_content_post.di.PostDependencies;
import com.valvorix.features.feature_comments.di.CommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostContentFeatureFactory implements Factory<PostDependencies> {
    private final DependenciesModule module;

    /**
     * Comes first in every parameter list of this class, ahead of the content core, matching the
     * module method's order.
     */
    private final Provider<VoteCoreComponent> voteProvider;

    private final Provider<FeatureContentCoreInjector> contentCoreProvider;

    private final Provider<ContentSubscriptionsComponent> subscriptionsProvider;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<ComponentDependencies> networkProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    private final Provider<ComplaintsInteractorProvider> complaintsProvider;

    /**
     * Same type as replyCommentsProvider; the two CommentsComponent slots differ only by position,
     * so a swap compiles but exchanges their roles.
     */
    private final Provider<CommentsComponent> commentsProvider;

    /**
     * Passed to the module directly after commentsProvider's value; keep the two adjacent and in
     * this order in all four parameter lists.
     */
    private final Provider<CommentsComponent> replyCommentsProvider;

    private final Provider<AdsCoreApi> adsProvider;

    private final Provider<AnalyticsFeatureApi> analyticsProvider;

    private final Provider<NavigationApi> navigationProvider;

    /**
     * Best posts use case provider, requested here but not by the news assembly.
     */
    private final Provider<BestPostsUseCaseProvider> bestPostsProvider;

    private final Provider<AdsComponent> adsBlProvider;

    private final Provider<UserProvider> userProvider;

    private final Provider<AdminComponent> adminProvider;

    /**
     * Keeps all seventeen references without resolving any of them, so collaborator failures
     * surface only on get().
     */
    public PostContentFeatureFactory(DependenciesModule module, Provider<VoteCoreComponent> voteProvider,
                                     Provider<FeatureContentCoreInjector> contentCoreProvider,
                                     Provider<ContentSubscriptionsComponent> subscriptionsProvider, Provider<AppComponent> commonUtilsProvider,
                                     Provider<ComponentDependencies> networkProvider, Provider<CoreSettingsApi> settingsProvider,
                                     Provider<ComplaintsInteractorProvider> complaintsProvider, Provider<CommentsComponent> commentsProvider,
                                     Provider<CommentsComponent> replyCommentsProvider, Provider<AdsCoreApi> adsProvider,
                                     Provider<AnalyticsFeatureApi> analyticsProvider, Provider<NavigationApi> navigationProvider,
                                     Provider<BestPostsUseCaseProvider> bestPostsProvider, Provider<AdsComponent> adsBlProvider,
                                     Provider<UserProvider> userProvider, Provider<AdminComponent> adminProvider) {
        this.module = module;
        this.voteProvider = voteProvider;
        this.contentCoreProvider = contentCoreProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.complaintsProvider = complaintsProvider;
        this.commentsProvider = commentsProvider;
        this.replyCommentsProvider = replyCommentsProvider;
        this.adsProvider = adsProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
        this.bestPostsProvider = bestPostsProvider;
        this.adsBlProvider = adsBlProvider;
        this.userProvider = userProvider;
        this.adminProvider = adminProvider;
    }

    /**
     * Same parameters in the same order as the constructor, so callers can build the factory
     * without calling new.
     */
    public static PostContentFeatureFactory create(DependenciesModule module, Provider<VoteCoreComponent> voteProvider,
                                                   Provider<FeatureContentCoreInjector> contentCoreProvider,
                                                   Provider<ContentSubscriptionsComponent> subscriptionsProvider,
                                                   Provider<AppComponent> commonUtilsProvider, Provider<ComponentDependencies> networkProvider,
                                                   Provider<CoreSettingsApi> settingsProvider, Provider<ComplaintsInteractorProvider> complaintsProvider,
                                                   Provider<CommentsComponent> commentsProvider, Provider<CommentsComponent> replyCommentsProvider,
                                                   Provider<AdsCoreApi> adsProvider, Provider<AnalyticsFeatureApi> analyticsProvider,
                                                   Provider<NavigationApi> navigationProvider, Provider<BestPostsUseCaseProvider> bestPostsProvider,
                                                   Provider<AdsComponent> adsBlProvider, Provider<UserProvider> userProvider, Provider<AdminComponent> adminProvider) {
        return new PostContentFeatureFactory(module, voteProvider, contentCoreProvider, subscriptionsProvider,
                commonUtilsProvider, networkProvider, settingsProvider, complaintsProvider, commentsProvider,
                replyCommentsProvider, adsProvider, analyticsProvider, navigationProvider, bestPostsProvider,
                adsBlProvider, userProvider, adminProvider);
    }

    /**
     * Static path for callers that already hold all sixteen values; the module call and null check
     * are the same as through get().
     */
    public static PostDependencies providePostFeature(DependenciesModule module,
                                                      VoteCoreComponent vote, FeatureContentCoreInjector contentCore,
                                                      ContentSubscriptionsComponent subscriptions,
                                                      AppComponent commonUtils, ComponentDependencies network,
                                                      CoreSettingsApi settings, ComplaintsInteractorProvider complaints,
                                                      CommentsComponent comments, CommentsComponent replyComments,
                                                      AdsCoreApi ads, AnalyticsFeatureApi analytics,
                                                      NavigationApi navigation, BestPostsUseCaseProvider bestPosts,
                                                      AdsComponent adsBl, UserProvider user, AdminComponent admin) {
        // checkNotNullFromProvides rejects a null from providePostDependencies with a
        // NullPointerException instead of passing it on.
        return Preconditions.checkNotNullFromProvides(module.providePostDependencies(vote, contentCore, subscriptions, commonUtils, network, settings, complaints,
                comments, replyComments, ads, analytics, navigation, bestPosts, adsBl, user, admin));
    }

    @Override
    public PostDependencies get() {
        // Each call resolves the sixteen providers left to right, in the order the module expects,
        // and invokes the module again because nothing is cached here. An exception from any
        // provider ends the call before the later providers run.
        return providePostFeature(module, voteProvider.get(), contentCoreProvider.get(), subscriptionsProvider.get(),
                commonUtilsProvider.get(), networkProvider.get(), settingsProvider.get(), complaintsProvider.get(),
                commentsProvider.get(), replyCommentsProvider.get(), adsProvider.get(), analyticsProvider.get(), navigationProvider
                .get(), bestPostsProvider.get(), adsBlProvider.get(), userProvider.get(), adminProvider.get());
    }
}
