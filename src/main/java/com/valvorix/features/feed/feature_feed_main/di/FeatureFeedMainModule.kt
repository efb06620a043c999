/*
 * Builds the feed screen's objects by hand from lower-level sources and mappers. The three UI
 * mappers feed MainFeedStateReducer. The network and local sources form the repository, which the
 * sports interactor combines with saved sports and ads. The analytics tracker is wrapped by the
 * analytics interactor. No method keeps state, so each call returns a new instance, and sharing an
 * object between consumers is left to whoever calls these methods.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.LeaderboardSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer
import com.valvorix.features.feed.feature_feed_main.data.repository.MainFeedSportsRepositoryImpl
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.FeedAnalyticsInteractor
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.FeedAnalyticsInteractorImpl
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedSportsInteractorImpl
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.SportMainFeedInteractor
import com.valvorix.features.feed.feature_feed_main.domain.repository.MainFeedRepository

class FeatureFeedMainModule {

    /**
     * Combines the best-posts, match-teaser and bookmaker-ad mappers into one reducer. The named
     * arguments keep each mapper tied to its parameter regardless of argument order.
     */
    fun provideMainFeedStateReducer(
        bestPostsUIMapper: BestPostsUIMapper,
        matchShortTeaserUIMapper: MatchShortTeaserUIMapper,
        adBookmakersWidgetUIMapper: AdsBookmakersListMapper,
    ): MainFeedStateReducer {
        return MainFeedStateReducer(
            bestPostsUIMapper = bestPostsUIMapper,
            matchShortTeaserUIMapper = matchShortTeaserUIMapper,
            adBookmakersWidgetUIMapper = adBookmakersWidgetUIMapper
        )
    }

    /**
     * Takes no inputs, so every call yields a fresh mapper that shares nothing with earlier ones.
     */
    fun provideAdBookmakersWidgetUIMapper(): AdsBookmakersListMapper {
        return AdsBookmakersListMapper()
    }

    /**
     * The same ResourceManager type also feeds the match teaser mapper, so both mappers can be
     * given one instance.
     */
    fun provideBestPostsUIMapper(resourceManager: ResourceManager): BestPostsUIMapper {
        return BestPostsUIMapper(resourceManager)
    }

    /**
     * Passes the DateTimeUIUtils object itself as the date helper, so every teaser mapper uses
     * that single shared object.
     */
    fun provideMatchShortTeaserUIMapper(resourceManager: ResourceManager): MatchShortTeaserUIMapper {
        return MatchShortTeaserUIMapper(
            resourceManager = resourceManager,
            dateUtil = DateTimeUIUtils,
        )
    }

    /**
     * The LeaderboardSource argument is passed on as mainFeedNetworkSource. This method's
     * parameter order differs from the constructor's, and the named arguments keep each source in
     * its right slot.
     */
    fun provideMainFeedRepository(
        postsFeedNetworkSource: PostsFeedNetworkSource,
        mainFeedNetworkSource: LeaderboardSource,
        settingsLocalSource: SettingsLocalSource,
        userDataLocalSource: UserDataSource,
    ): MainFeedRepository {
        return MainFeedSportsRepositoryImpl(
            mainFeedNetworkSource = mainFeedNetworkSource,
            postsFeedNetworkSource = postsFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
        )
    }

    /**
     * Builds on a MainFeedRepository, such as the one provideMainFeedRepository returns, and adds
     * the saved sports source and the ads repository, which the constructor receives as
     * adsManager.
     */
    fun provideMainFeedSportsInteractor(
        mainFeedRepository: MainFeedRepository,
        savedSportsLocalSource: SavedSportsDataSource,
        adsManager: AdsRepository,
    ): SportMainFeedInteractor {
        return MainFeedSportsInteractorImpl(
            mainFeedRepository = mainFeedRepository,
            savedSportsLocalSource = savedSportsLocalSource,
            adsManager = adsManager,
        )
    }

    /**
     * Returns the interface type, so callers depend only on FeedAnalyticsInteractor and not on the
     * tracker-backed class.
     */
    fun provideMainFeedAnalyticsInteractor(analytics: AnalyticsTracker): FeedAnalyticsInteractor {
        return FeedAnalyticsInteractorImpl(analytics = analytics)
    }
}
