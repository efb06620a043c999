/*
 * Dagger module that wires the blog feature together. PollSource and PostsFeedNetworkSource feed
 * BlogRepositoryImpl. That repository, together with the settings, user and ads sources, feeds
 * BlogInteractorImpl. The analytics tracker is wrapped as BlogAnalytics. None of the provider
 * methods has a scope annotation, so Dagger calls each one again for every injection request, and
 * every consumer gets a fresh instance.
 */
package com.valvorix.features.feature_blog.di

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.PollSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_blog.domain.interactor.analytics.BlogAnalytics
import com.valvorix.features.feature_blog.domain.interactor.analytics.BlogAnalyticsImpl
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogInteractorImpl
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogsInteractor
import com.valvorix.features.feature_blog.domain.repository.BlogRepository
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateReducer
import com.valvorix.features.feature_blog.repository.BlogRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class BlogModule {

    /**
     * Unscoped, so every injection site gets its own reducer rather than a shared one.
     */
    @Provides
    fun provideBlogState(): BlogStateReducer {
        return BlogStateReducer()
    }

    @Provides
    fun provideBlogRepository(
        networkSource: PollSource,
        postsFeedNetworkSource: PostsFeedNetworkSource
    ): BlogRepository {
        return BlogRepositoryImpl(
            networkSource,
            postsFeedNetworkSource
        )
    }

    /**
     * BlogInteractorImpl keeps page and ad-position counters in fields. Providing it unscoped
     * keeps that paging state separate for each injection instead of sharing one position between
     * consumers.
     */
    @Provides
    fun provideBlogInteractor(
        blogRepository: BlogRepository,
        settingsLocalSource: SettingsLocalSource,
        userDataLocalSource: UserDataSource,
        adsManager: AdsRepository
    ): BlogsInteractor {
        return BlogInteractorImpl(
            blogRepository,
            settingsLocalSource,
            userDataLocalSource,
            adsManager
        )
    }

    /**
     * Sends the tracker through the named argument, so each blog event goes to the shared
     * AnalyticsTracker.
     */
    @Provides
    fun provideBlogAnalytics(analytics: AnalyticsTracker): BlogAnalytics =
        BlogAnalyticsImpl(
            analytics = analytics
        )
}
