/*
 * Declares everything the main feed feature needs from outside as 31 no-argument accessors. Each
 * returns one collaborator: network sources, settings stores, ad, rate-us, admin, analytics and
 * navigation services. It extends ModuleInjector, so an implementation can stand wherever a
 * ModuleInjector is expected. The declared return type, not the accessor name, decides what each
 * accessor supplies; for example, getRateUsAnalytics returns a RateUsDialogLauncher.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase;
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase;
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchesLoader;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.LeaderboardSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher;
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy;
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState;
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider;
import com.valvorix.module_injector.ModuleInjector;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;

public interface FeedMainDependencies extends ModuleInjector {

    RateUsStatusProvider getRateUsNotifier();

    GetUnreadDiscussionsCountInteractor getDiscussionsInteractor();

    RateUsDialogLauncher getRateUsAnalytics();

    /**
     * LeaderboardSource is the type MainFeedRepositoryFactory takes as its second repository
     * input.
     */
    LeaderboardSource getNetworkFeedSource();

    RateUsAnalyticsTracker getRateUsSettings();

    CommentCountNotificator getCommentCountNotificator();

    GetNativeAdUseCase getAdsInteractor();

    GetAdsConsentUseCase getAdsSettings();

    /**
     * SavedSportsDataSource, together with the AdsRepository from getAdsRepository, makes up the
     * two inputs that SportMainFeedInteractorFactory takes besides MainFeedRepository.
     */
    SavedSportsDataSource getSavedSportsRepository();

    EventMediator getEventMediator();

    NavigationApi getNavigator();

    FavoriteMatchesLoader getMatchesInteractor();

    /**
     * ResourceManager is the only input of both BestPostsUIMapperFactory and
     * MatchShortTeaserUIMapperFactory.
     */
    ResourceManager getResourceManager();

    /**
     * SettingsLocalSource, together with the UserDataSource from getUserSettingsRepository,
     * completes the four inputs of MainFeedRepository.
     */
    SettingsLocalSource getMainSettingsRepository();

    /**
     * AnalyticsTracker is the one external input that AnalyticsInteractorFactory passes to the
     * module.
     */
    AnalyticsTracker getAnalyticsTracker();

    UserDataSource getUserSettingsRepository();

    DispatcherProvider getCoroutineDispatchers();

    /**
     * PostsFeedNetworkSource is the first argument of the module's provideMainFeedRepository.
     */
    PostsFeedNetworkSource getFeedApi();

    RateUsPromptPolicy getRateUsDialogInteractor();

    AdsDelegateFactory getAdsPresenter();

    BestPostsUseCase getBestPostsInteractor();

    ScreensCounter getScreensCounter();

    ComplaintsInteractor getComplaintsInteractor();

    ReportUseCase getAdminFeedInteractor();

    RateUsSessionState getRateUsStateStore();

    AuthNotificationRepository getAuthNotificationManager();

    StatusUseCase getAdminInteractor();

    VoteUseCase getAdminRepository();

    AdsRepository getAdsRepository();

    ContentUseCase getAdminSettings();

    UserStatsFetcher getUserInteractor();
}
