/*
 * Dagger module that supplies the news feature's bindings. It wraps the shared AnalyticsTracker as
 * NewsAnalytics and assembles NewsInteractorImpl from the list, repository, user, ads, match
 * widget, dispatcher and user-stats dependencies. The repository built in provideNewsRepository is
 * the NewsRepository handed to provideNewsInteractor. None of the methods carries a scope
 * annotation.
 */
package com.valvorix.features.content.feature_content_news.di

import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.AuthSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor
import com.valvorix.features.content.feature_content_news.data.repository.NewsRepositoryImpl
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalytics
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalyticsTrackerImpl
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractorImpl
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsCountReducer
import dagger.Module
import dagger.Provides

@Module
class NewsModule {

    /**
     * Binds the tracker-backed implementation to the NewsAnalytics type, so injection sites ask
     * for NewsAnalytics.
     */
    @Provides
    fun provideNewsAnalytics(analytics: AnalyticsTracker): NewsAnalytics =
        NewsAnalyticsTrackerImpl(analytics)

    @Provides
    fun provideNewsInteractor(
        embedInteractor: ListInteractor,
        newsRepository: NewsRepository,
        userDataLocalSource: UserDataSource,
        adsManager: AdsRepository,
        matchWidgetCreator: MatchWidgetInteractor,
        dispatcherProvider: DispatcherProvider,
        getCurrentUserInfoInteractor: UserStatsFetcher
    ): NewsInteractor {
        // Arguments are passed by name, so reordering NewsInteractorImpl's constructor parameters
        // cannot send an injected value to the wrong parameter.
        return NewsInteractorImpl(
            embedInteractor = embedInteractor,
            newsRepository = newsRepository,
            userDataLocalSource = userDataLocalSource,
            adsManager = adsManager,
            matchWidgetCreator = matchWidgetCreator,
            dispatcherProvider = dispatcherProvider,
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor
        )
    }

    @Provides
    fun provideNewsRepository(
        contentDetailNetworkSource: AuthSource,
        settingsLocalSource: SettingsLocalSource
    ): NewsRepository {
        // Arguments are positional here, so their order must match NewsRepositoryImpl's
        // constructor, with the network source first.
        return NewsRepositoryImpl(contentDetailNetworkSource, settingsLocalSource)
    }

    @Provides
    fun provideNewsScreen() = NewsCountReducer()

}
