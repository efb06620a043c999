/*
 * Lists the bindings the parent graph must supply to the posts feed component.
 * DaggerPostsFeedComponent wraps each accessor in its own Provider, which calls it on every get
 * and throws NullPointerException if it returns null. Every accessor declared here is read by that
 * component, so each has a consumer in the graph.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ModuleInjector;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;

public interface PostsFeedDependencies extends ModuleInjector {
    /**
     * Served through the component's AdminInteractorProvider, while voteInteractor at the end of
     * this interface is a separate binding.
     */
    VoteUseCase voteUseCase();

    ContentUseCase contentUseCase();

    StatusUseCase statusUseCase();

    ReportUseCase reportUseCase();

    AdsRepository adsDomain();

    AdsDelegateFactory adsPresentation();

    AnalyticsTracker analyticsApi();

    CommentCountNotificator commentCountNotificator();

    ComplaintsInteractor complaintsInteractor();

    CoroutineScopes coroutinesInteractor();

    GetUnreadDiscussionsCountInteractor discussionsInteractor();

    DispatcherProvider dispatchers();

    EventMediator eventMediator();

    /**
     * Feeds both the posts feed repository and the posts settings repository.
     */
    SettingsLocalSource mainSettings();

    NavigationApi navigation();

    /**
     * networkService and networkSource are two different sources: the SportsNetworkSource goes to
     * the posts settings repository, and the PostsFeedNetworkSource to the posts feed repository.
     */
    SportsNetworkSource networkService();

    PostsFeedNetworkSource networkSource();

    AuthNotificationRepository notificationAuth();

    ResourceManager resourceManager();

    /**
     * Read by both the feed interactor and the container interactor.
     */
    SavedSportsDataSource savedSports();

    /**
     * The only binding injected into both fragments.
     */
    ScreensCounter screensCounter();

    UserStatsFetcher userDomain();

    /**
     * Reaches the feed repository and both view model factories.
     */
    UserDataSource userSettings();

    VoteInteractor voteInteractor();
}
