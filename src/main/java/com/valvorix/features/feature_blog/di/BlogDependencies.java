/*
 * Lists what the blog feature takes from its host. DaggerBlogComponent wraps each getter in a
 * Provider that calls it on every get() and throws NullPointerException on a null return.
 * BlogComponentImpl.initialize calls none of these getters; they run only when a factory, the view
 * model factory or a fragment Lazy resolves them.
 */
package com.valvorix.features.feature_blog.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.PollSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ModuleInjector;

public interface BlogDependencies extends ModuleInjector {
    /**
     * Becomes the AdsRepository input of BlogInteractorFactory.
     */
    AdsRepository getAdsInteractor();

    /**
     * Reached only through the Lazy injected into BlogFragment.
     */
    AdsDelegateFactory getAdsPresenter();

    ContentUseCase getContentUseCase();

    ReportUseCase getReportUseCase();

    StatusUseCase getStatusUseCase();

    VoteUseCase getAdminInteractor();

    /**
     * Read only by BlogAnalyticsInteractorFactory.
     */
    AnalyticsTracker getAnalytics();

    DispatcherProvider getCoroutineDispatchers();

    CommentCountNotificator getCommentCountNotificator();

    ComplaintsInteractor getComplaintsInteractor();

    /**
     * Becomes the PostsFeedNetworkSource input of BlogRepositoryFactory.
     */
    PostsFeedNetworkSource getApiService();

    SettingsLocalSource getMainSettings();

    NavigationApi getNavigation();

    /**
     * Becomes the PollSource input of BlogRepositoryFactory, so it is called once for each
     * repository built.
     */
    PollSource getNetworkSource();

    AuthNotificationRepository getNotificationManager();

    UserDataSource getUserSettings();

    VoteInteractor getVoteInteractor();

    UserStatsFetcher getUserInteractor();

    EventMediator getEventMediator();
}
