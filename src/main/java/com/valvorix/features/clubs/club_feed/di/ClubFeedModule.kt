/*
 * Supplies the club feed screens' mappers, state reducers and analytics interactor by calling
 * their constructors directly. None of the methods carries a scope, so Dagger builds a new
 * instance for each request. For example, the posts UI mapper and the posts reducer each get their
 * own PostsFeedFilterMapper.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsImpl
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderStateReducer
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.MainFeedUIMapper
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainStateReducer
import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsUiMapper
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsStateReducer
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsUiMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsStateReducer
import dagger.Module
import dagger.Provides

/**
 * Mappers, state reducers and the analytics interactor of the club feed screens.
 */
@Module
class ClubFeedModule {

    @Provides
    fun provideAdsUIMapper(): AdsBookmakersListMapper = AdsBookmakersListMapper()

    /**
     * AnalyticsTracker is not provided here, so it has to come from ClubFeedDependencies. Every
     * ClubFeedInteractor request receives a ClubFeedAnalyticsImpl.
     */
    @Provides
    fun provideClubFeedInteractor(analytics: AnalyticsTracker): ClubFeedInteractor = ClubFeedAnalyticsImpl(analytics)

    @Provides
    fun provideClubFeedMainFeedUIMapper(adsMapper: AdsBookmakersListMapper): MainFeedUIMapper = MainFeedUIMapper(adsMapper)

    /**
     * The reducer gets a mapper from provideClubFeedMainFeedUIMapper, which in turn gets a new ads
     * mapper, so one reducer request builds that whole chain.
     */
    @Provides
    fun provideClubFeedMainStateMapper(mapper: MainFeedUIMapper): ClubFeedMainStateReducer = ClubFeedMainStateReducer(mapper)

    @Provides
    fun provideClubFeedHeaderStateMapper(mapper: MatchShortTeaserUIMapper): ClubFeedHeaderStateReducer =
        ClubFeedHeaderStateReducer(mapper)

    /**
     * ResourceManager also has to come from ClubFeedDependencies. DateTimeUIUtils is passed in as
     * the object itself and is not injected.
     */
    @Provides
    fun provideMatchShortTeaserUIMapper(resourceManager: ResourceManager): MatchShortTeaserUIMapper =
        MatchShortTeaserUIMapper(resourceManager, DateTimeUIUtils)

    @Provides
    fun provideClubFeedNewsUIMapper(): ClubFeedNewsUiMapper = ClubFeedNewsUiMapper()

    @Provides
    fun provideClubFeedNewsStateMapper(mapper: ClubFeedNewsUiMapper): ClubFeedNewsStateReducer = ClubFeedNewsStateReducer(mapper)

    @Provides
    fun providePostsFeedUIMapper(resourceManager: ResourceManager): PostsFeedFilterMapper = PostsFeedFilterMapper(resourceManager)

    @Provides
    fun provideClubFeedPostsUIMapper(postsFeedMapper: PostsFeedFilterMapper): ClubFeedPostsUiMapper =
        ClubFeedPostsUiMapper(postsFeedMapper)

    /**
     * The reducer takes both a posts UI mapper and its own PostsFeedFilterMapper; these two filter
     * mappers are separate objects.
     */
    @Provides
    fun provideClubFeedPostsStateMapper(
        mapper: ClubFeedPostsUiMapper,
        postsFeedMapper: PostsFeedFilterMapper,
    ): ClubFeedPostsStateReducer = ClubFeedPostsStateReducer(mapper, postsFeedMapper)
}
