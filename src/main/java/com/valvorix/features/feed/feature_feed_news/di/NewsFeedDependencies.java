/*
 * Lists the outside objects the news feed component needs. DaggerNewsFeedComponent wraps each
 * method in a provider that calls it on demand and throws NullPointerException on a null return.
 * Since this interface extends ModuleInjector, an implementation can be passed wherever a
 * ModuleInjector is expected.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.NewsFeedSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface NewsFeedDependencies extends ModuleInjector {

    /**
     * Reaches the fragment only through a DoubleCheck lazy, so it is called at most once per
     * injection.
     */
    AdsDelegateFactory ads();

    AdsRepository adsDomain();

    AnalyticsTracker analytics();

    BestPostsUseCase bestPosts();

    CommentCountNotificator commentCountNotificator();

    GetUnreadDiscussionsCountInteractor discussionsInteractor();

    DispatcherProvider coroutines();

    EventMediator eventMediator();

    /**
     * mainSettings and networkSource are the only inputs of the news feed repository.
     */
    SettingsLocalSource mainSettings();

    NavigationApi navigation();

    NewsFeedSource networkSource();

    /**
     * Called through a provider for the best posts mapper, and directly each time an update
     * indicator is created.
     */
    ResourceManager resourceManager();

    ResultHandler resultHandler();

    SavedSportsDataSource savedSportsSettings();

    /**
     * Handed to the fragment lazily, so at most one call per injection.
     */
    ScreensCounter screensCounter();

    UserDataSource userSettings();

    UserSettingsFetcher userDomain();
}
