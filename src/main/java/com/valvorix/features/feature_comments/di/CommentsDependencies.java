/*
 * Contract for everything the comments feature needs from outside: network sources, user settings,
 * analytics, dispatchers, navigation, ads, admin use cases and shared interactors.
 * DaggerCommentsComponent wraps every getter result in Preconditions.checkNotNullFromComponent, so
 * a null return throws NullPointerException. That happens when the value is first requested, not
 * when the component is built. It extends ModuleInjector.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.CommentReactionSource;
import com.valvorix.core.core_network.source.CommentsPageSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ModuleInjector;

public interface CommentsDependencies extends ModuleInjector {
    /**
     * Reaction source behind CommentsRepository; the CommentsPageSource from getRemoteSource is a
     * separate source that feeds the list repository.
     */
    CommentReactionSource getNetworkService();

    CommentCountNotificator getCommentCountNotificator();

    ContentBlocker getContentBlocker();

    GetAdsBlockUseCase getAdsInteractor();

    GetAdsFrequencyUseCase getAdsRepository();

    /**
     * These three return types are written fully qualified here, but they are the same types the
     * component imports as StatusUseCase, VoteUseCase and ReportUseCase.
     */
    com.valvorix.common.common_bl.admin.domain.StatusUseCase getAdminRules();

    com.valvorix.common.common_bl.admin.domain.VoteUseCase getAdminRepository();

    com.valvorix.common.common_bl.admin.domain.ReportUseCase getAdminFacade();

    ModerationUseCase getAdminCommentsInteractor();

    ResultHandler getResultHandler();

    NavigationApi getNavigator();

    AuthNotificationRepository getNotificationManager();

    /**
     * Read only when a CommentsScreenFragment is injected, to build its presenter; no Provider
     * field wraps it.
     */
    ResourceManager getResourceManager();

    /**
     * Feeds only the list repository used by the cached comments interactor.
     */
    CommentsPageSource getRemoteSource();

    UserDataSource getUserSettings();

    AnalyticsTracker getAnalyticsTracker();

    DispatcherProvider getCoroutineDispatchers();

    /**
     * Returns the AdsDelegateFactory that both fragments receive through DoubleCheck.lazy.
     */
    AdsDelegateFactory getAdsPresenter();

    ScreensCounter getScreensCounter();

    ComplaintsInteractor getComplaintsInteractor();

    VoteInteractor getVoteInteractor();

    /**
     * Used both by the cached comments interactor and, as its own Provider, by the screen
     * view-model factory.
     */
    UserStatsFetcher getUserDomain();

}
