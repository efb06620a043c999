/*
 * Plain factory methods that build this feature's object graph by hand. Network and local sources
 * go into repositories, repositories and saved-sports data go into interactors, and the two UI
 * mappers go into the screen-state reducer. Each method creates a new instance on every call and
 * returns it as its interface where one exists. The module creates no shared instances of its own,
 * so any sharing depends on whoever calls these methods.
 */
package com.valvorix.features.feed.feature_feed_post.di

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feed.feature_feed_post.data.repository.PostsFeedRepositoryImpl
import com.valvorix.features.feed.feature_feed_post.data.repository.SportsRepositoryImpl
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.FeedPostsAnalyticsTracker
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractorImpl
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractorImpl
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsSettingsRepository
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerReducer
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer

internal class PostsFeedModule {

    /**
     * The mapper gets the resource manager so it can build its display strings.
     */
    fun provideBestPostsUIMapper(resourceManager: ResourceManager): BestPostsUIMapper {
        return BestPostsUIMapper(resourceManager)
    }

    /**
     * Takes a PostsSettingsRepository, such as the SportsRepositoryImpl from
     * provideSportsRepository, and also needs the saved-sports local source and the dispatcher
     * provider.
     */
    fun providePostsContainerInteractor(
        sportsRepository: PostsSettingsRepository,
        savedSportsLocalSource: SavedSportsDataSource,
        dispatcherProvider: DispatcherProvider
    ): PostsContainerInteractor {
        return PostsContainerInteractorImpl(
            sportsRepository,
            savedSportsLocalSource,
            dispatcherProvider
        )
    }

    /**
     * Despite its presenter name, this returns the container reducer, which needs no dependencies.
     */
    fun providePostsContainerPresenter(): PostsContainerReducer {
        return PostsContainerReducer()
    }

    /**
     * Wraps the app-wide AnalyticsTracker in the feature's FeedPostsAnalyticsTracker and returns
     * it as PostsFeedAnalytics.
     */
    fun providePostsAnalyticsInteractor(analytics: AnalyticsTracker): PostsFeedAnalytics {
        return FeedPostsAnalyticsTracker(analytics)
    }

    /**
     * The feed interactor combines the posts repository, the ads repository (the parameter is
     * named adsManager) and the saved-sports local source.
     */
    fun providePostsFeedInteractor(
        postsFeedRepository: PostsFeedRepository,
        adsManager: AdsRepository,
        savedSportsLocalSource: SavedSportsDataSource
    ): PostsFeedInteractor {
        return PostsFeedInteractorImpl(
            postsFeedRepository,
            adsManager,
            savedSportsLocalSource
        )
    }

    fun providePostsFeedRepository(
        postsFeedNetworkSource: PostsFeedNetworkSource,
        settingsLocalSource: SettingsLocalSource,
        userDataLocalSource: UserDataSource
    ): PostsFeedRepository {
        // Named arguments tie each source to its matching constructor parameter, so reordering
        // them here cannot swap the sources.
        return PostsFeedRepositoryImpl(
            postsFeedNetworkSource = postsFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource
        )
    }

    /**
     * Returns a PostsFeedFilterMapper, which providePostsScreenStateReducer takes as its
     * postsFeedUIMapper argument.
     */
    fun providePostsFeedUIMapper(resourceManager: ResourceManager): PostsFeedFilterMapper {
        return PostsFeedFilterMapper(resourceManager)
    }

    /**
     * Both mappers must be built before this reducer, from provideBestPostsUIMapper and
     * providePostsFeedUIMapper.
     */
    fun providePostsScreenStateReducer(
        bestPostsUIMapper: BestPostsUIMapper,
        postsFeedUIMapper: PostsFeedFilterMapper
    ): PostsScreenStateReducer {
        return PostsScreenStateReducer(
            bestPostsUIMapper = bestPostsUIMapper,
            postsFeedUIMapper = postsFeedUIMapper
        )
    }

    /**
     * SportsRepositoryImpl is constructed only here, typed as PostsSettingsRepository, which is
     * the type providePostsContainerInteractor expects.
     */
    fun provideSportsRepository(
        sportsNetworkSource: SportsNetworkSource,
        settingsLocalSource: SettingsLocalSource
    ): PostsSettingsRepository {
        return SportsRepositoryImpl(
            sportsNetworkSource = sportsNetworkSource,
            settingsLocalSource = settingsLocalSource
        )
    }
}
