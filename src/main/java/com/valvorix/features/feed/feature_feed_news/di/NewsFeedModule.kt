/*
 * Dagger module that binds the news feed interfaces to their implementations. The repository is
 * built from the network source and the settings source, then used by both the first-page loader
 * and the flow interactor. ResourceManager feeds the best posts mapper and the update indicator,
 * and the mapper in turn feeds the state reducer. Inputs not provided here, such as ResultHandler,
 * AnalyticsTracker or AdsRepository, must come from NewsFeedDependencies.
 */
package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.NewsFeedSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.features.feed.feature_feed_news.data.repository.NewsFeedRepositoryImpl
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.NewsFeedAnalytics
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.GetFirstNewsPageIdsInteractorImpl
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedFlowInteractor
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedInteractorImpl
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedLoader
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsStateReducer
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicatorImpl
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicatorView
import dagger.Module
import dagger.Provides

@Module
class NewsFeedModule {
    /**
     * No method here carries a scope annotation, so Dagger calls these providers again for each
     * injection instead of reusing one instance.
     */
    @Provides
    fun provideBestPostsUIMapper(resourceManager: ResourceManager): BestPostsUIMapper = BestPostsUIMapper(resourceManager)

    /**
     * Exposes the first-page id loader under the NewsFeedLoader type, which is the type consumers
     * must request.
     */
    @Provides
    fun provideGetFirstNewsPageIdsInteractor(
        newsFeedRepository: NewsFeedRepository,
        resultHandler: ResultHandler,
    ): NewsFeedLoader =
        GetFirstNewsPageIdsInteractorImpl(newsFeedRepository, resultHandler)

    @Provides
    fun provideAnalyticsInteractor(analytics: AnalyticsTracker): NewsFeedAnalytics = AnalyticsInteractorImpl(analytics)

    /**
     * Combines the repository with the saved sports and ads sources into the flow-based feed
     * interactor.
     */
    @Provides
    fun provideNewsFeedInteractor(
        newsFeedRepository: NewsFeedRepository,
        savedSportsLocalSource: SavedSportsDataSource,
        adsManager: AdsRepository,
    ): NewsFeedFlowInteractor = NewsFeedInteractorImpl(newsFeedRepository, savedSportsLocalSource, adsManager)

    @Provides
    fun provideNewsFeedRepository(
        newsFeedNetworkSource: NewsFeedSource,
        settingsLocalSource: SettingsLocalSource,
    ): NewsFeedRepository = NewsFeedRepositoryImpl(newsFeedNetworkSource, settingsLocalSource)

    /**
     * The reducer receives its own mapper instance, since the mapper provider is unscoped.
     */
    @Provides
    fun provideNewsStateReducer(bestPostsUIMapper: BestPostsUIMapper): NewsStateReducer = NewsStateReducer(bestPostsUIMapper)

    @Provides
    fun provideUpdateIndicator(resourceManager: ResourceManager): UpdateIndicatorView = UpdateIndicatorImpl(resourceManager)
}
