/*
 * Builds the search feature's object graph for SearchComponent. The repository is created from the
 * network sources, ResultHandler and SettingsLocalSource, and both search interactors are built on
 * it. Analytics and the UI state pieces are wired separately. None of these bindings carries a
 * scope, so Dagger creates a new instance on every request, and the two interactors never share
 * one repository object.
 */
package com.example.feature_search.di

import com.example.feature_search.data.repository.SearchRepositoryImpl
import com.example.feature_search.domain.interactor.AnalyticsInteractorImpl
import com.example.feature_search.domain.interactor.SearchInteractorDelegate
import com.example.feature_search.domain.interactor.SearchInteractorImpl
import com.example.feature_search.domain.repository.SearchRepository
import com.example.feature_search.presentation.screen.mapper.SearchTagMapper
import com.example.feature_search.presentation.screen.state.SearchStateReducer
import com.example.feature_search_api.interactor.analytics.SearchAnalyticsInteractor
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.example.feature_search_api.interactor.search.SearchPaginationInteractor
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import dagger.Module
import dagger.Provides

@Module()
class SearchModule {

    /**
     * Supplies SearchInteractor, whose only operation is loading recommendations.
     */
    @Provides
    fun provideSearchUseCase(searchRepository: SearchRepository): SearchInteractor {
        return SearchInteractorDelegate(searchRepository)
    }

    @Provides
    fun provideAnalyticsInteractor(analytics: AnalyticsTracker): SearchAnalyticsInteractor {
        return AnalyticsInteractorImpl(analytics)
    }

    /**
     * Binds SearchPaginationInteractor to SearchInteractorImpl, which waits one second before each
     * search.
     */
    @Provides
    fun provideSearchInteractor(searchRepository: SearchRepository): SearchPaginationInteractor {
        return SearchInteractorImpl(searchRepository)
    }

    /**
     * SearchNetworkSource, RecommendationsNetworkSource, ResultHandler and SettingsLocalSource are
     * not provided in this module, so other parts of the component's graph must supply them.
     */
    @Provides
    fun provideSearchRepository(
        searchNetworkSource: SearchNetworkSource,
        recommendationsNetworkSource: RecommendationsNetworkSource,
        resultHandler: ResultHandler,
        settingsLocalSource: SettingsLocalSource,
    ): SearchRepository {
        return SearchRepositoryImpl(
            searchNetworkSource,
            recommendationsNetworkSource,
            resultHandler,
            settingsLocalSource
        )
    }

    /**
     * SearchStateReducer needs SearchTagMapper, which in turn needs ResourceManager, so requesting
     * the reducer builds both.
     */
    @Provides
    fun provideSearchStateFactory(searchUIMapper: SearchTagMapper): SearchStateReducer {
        return SearchStateReducer(searchUIMapper)
    }

    @Provides
    fun provideSearchUiMapper(resourceManager: ResourceManager): SearchTagMapper {
        return SearchTagMapper(resourceManager)
    }
}
