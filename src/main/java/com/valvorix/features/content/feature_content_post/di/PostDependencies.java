/*
 * Lists every object the post feature takes from outside, one getter per type. PostComponentHolder
 * reads each getter through a provider whose get() turns a null return into NullPointerException.
 * Extending ModuleInjector lets an implementation be passed wherever a ModuleInjector is accepted.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.module_injector.ModuleInjector;

public interface PostDependencies extends ModuleInjector {
    /**
     * Read only by the best posts mapper factory.
     */
    com.valvorix.common.common_utils.resource_manager.ResourceManager getResourceManager();

    /**
     * Read lazily: the component wraps it in a Lazy given to the fragment.
     */
    com.valvorix.core.core_ads.presentation.AdsDelegateFactory getAdsController();

    /**
     * The only getter read eagerly, during fragment injection, rather than through a provider.
     */
    com.valvorix.core.core_ads.presentation.control.AdsWebController getAdsControl();

    com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor getContentInteractor();

    /**
     * Together with getNetworkSource and getUserSettings, it feeds the repository the module
     * builds for posts.
     */
    com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource getMainSettings();

    /**
     * Used both by the repository and directly by the interactor factory.
     */
    com.valvorix.core.core_settings.data.user.UserDataSource getUserSettings();

    com.valvorix.core.core_network.source.AuthSource getNetworkSource();

    com.valvorix.core.core_ads.domain.AdsRepository getAdsDomain();

    /**
     * Shared by the interactor and the presenter.
     */
    com.valvorix.common.common_utils.coroutines.DispatcherProvider getDispatchers();

    com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor getMatchWidgetInteractor();

    /**
     * Shared by the interactor and the presenter.
     */
    com.valvorix.common.common_bl.user.domain.UserStatsFetcher getUserDomain();

    com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase getBestPosts();

    com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase getBestAds();

    com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase getAdsInteractor();

    com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor getVoteInteractor();

    com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor getComplaintsInteractor();

    com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor getContentSubscriptions();

    com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository getNotification();

    com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator getCommentCountNotificator();

    /**
     * Not handed to the presenter directly; the module's post analytics interactor wraps it first.
     */
    com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker getAnalytics();

    com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor getCommentsInteractor();

    com.example.feature_comments_api.domain.interactor.action.PendingActionStore getCommentActionCommand();

    com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker getCommentsAnalytics();

    com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent getContentAnalyticsCommand();

    /**
     * A content-core tracker type, distinct from the core AnalyticsTracker returned by
     * getAnalytics.
     */
    com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker getContentAnalytics();

    com.valvorix.core.core_navigation_api.NavigationApi getNavigation();

    com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor getCommentActionInteractor();

    com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor getContentActionWithExtraInteractor();

    com.valvorix.common.common_utils.event_mediator.EventMediator getEventMediator();

    com.valvorix.common.common_utils.content_blocker.ContentBlocker getContentBlocker();

    /**
     * The component passes this VoteUseCase to the presenter in the admin-interactor position.
     */
    com.valvorix.common.common_bl.admin.domain.VoteUseCase getAdminInteractor();

    com.valvorix.common.common_bl.admin.domain.StatusUseCase getStatusUseCase();

    com.valvorix.common.common_bl.admin.domain.ReportUseCase getReportUseCase();

    com.valvorix.common.common_bl.admin.domain.ContentUseCase getContentUseCase();

    com.valvorix.common.common_bl.admin.domain.ModerationUseCase getModerationUseCase();

    /**
     * Reached only through fragment injection, never through the presenter.
     */
    com.valvorix.common.common_utils.screens_counter.ScreensCounter getScreensCounter();
}
