/*
 * Contract for everything the club feed takes from outside: thirty getters for use cases, loaders,
 * ads, navigation, analytics, resources and rate-us pieces, on top of whatever ModuleInjector
 * declares. Whoever implements it supplies these objects; nothing here creates them.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.main_feed.domain.MainFeedUseCase;
import com.valvorix.common.common_bl.matches.domain.MatchVotesLoader;
import com.valvorix.common.common_bl.news.domain.NewsPageLoader;
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher;
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy;
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState;
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider;
import com.valvorix.module_injector.ModuleInjector;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;

public interface ClubFeedDependencies extends ModuleInjector {
    /**
     * Go by return types, not names, when wiring: getAdminRepository yields a ReportUseCase, and
     * the other admin getters give VoteUseCase, ContentUseCase and StatusUseCase.
     */
    ReportUseCase getAdminRepository();

    ScreensCounter getScreensCounter();

    /**
     * Ads pieces are spread over five getters here and below: a delegate factory, status, consent
     * and native-ad use cases, and an AdsRepository.
     */
    AdsDelegateFactory getAdsPresenter();

    GetAdsStatusUseCase getAdsConfig();

    EventMediator getEventMediator();

    NavigationApi getNavigationRouter();

    /**
     * The loaders for matches, discussions, main feed, news and tag posts come from these getters;
     * getPostsRepository returns GetTagPopularPostsInteractor, not a repository type.
     */
    MatchVotesLoader getMatchesRepository();

    GetUnreadDiscussionsCountInteractor getDiscussionsInteractor();

    MainFeedUseCase getMainFeedRepository();

    NewsPageLoader getNewsRepository();

    GetTagPopularPostsInteractor getPostsRepository();

    GetTagPostsInteractor getPostsInteractor();

    /**
     * AnalyticsTracker is the type ClubFeedInteractorFactory casts its provider result to, and
     * ResourceManager below is what MatchTeaserMapperFactory and PostsFeedMapperFactory expect.
     */
    AnalyticsTracker getAnalyticsTracker();

    ResourceManager getResourceManager();

    VoteUseCase getAdminFeatures();

    ComplaintsInteractor getComplaintsInteractor();

    AppTypeHolder getAppTypeHolder();

    AuthNotificationRepository getNotificationManager();

    AdsRepository getAdsProvider();

    ContentUseCase getAdminConfig();

    StatusUseCase getAdminSettings();

    GetNativeAdUseCase getAdsInteractor();

    UserStatsFetcher getUserRepository();

    GetAdsConsentUseCase getAdsSettings();

    UserSettingsFetcher getUserSettings();

    /**
     * The five rate-us getters return distinct types; getRateUsEventTracker gives a
     * RateUsDialogLauncher and getRateUsDialogState a RateUsAnalyticsTracker.
     */
    RateUsStatusProvider getRateUsRepository();

    RateUsPromptPolicy getRateUsConfig();

    RateUsSessionState getRateUsStorage();

    RateUsDialogLauncher getRateUsEventTracker();

    RateUsAnalyticsTracker getRateUsDialogState();
}
