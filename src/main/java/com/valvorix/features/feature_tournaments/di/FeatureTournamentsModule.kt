/*
 * Factory methods that wire the tournaments feature: each builds one concrete object from the
 * given collaborators and returns it, often typed as a domain interface, so the rest of the
 * feature sees TournamentsRepository, TournamentsFetcher, TournamentByIdFetcher,
 * TournamentNavigator and TournamentsDataHolder rather than their implementations.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.FavoriteSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.feature_tournaments.data.RecommendedTournamentsDelegate
import com.valvorix.features.feature_tournaments.data.ShortTournamentsByCountryDelegate
import com.valvorix.features.feature_tournaments.data.TournamentsAnalyticsReporter
import com.valvorix.features.feature_tournaments.data.TournamentsRepositoryImpl
import com.valvorix.features.feature_tournaments.data.data_holder.TournamentsDataHolderImpl
import com.valvorix.features.feature_tournaments.domain.TournamentByIdFetcher
import com.valvorix.features.feature_tournaments.domain.TournamentNavigator
import com.valvorix.features.feature_tournaments.domain.TournamentsFetcher
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageStateReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentGroupPresenter

class FeatureTournamentsModule {

    /**
     * The FavoriteSource argument becomes the repository's network source, alongside the local
     * settings source and the result handler.
     */
    fun provideTournamentsRepository(
        settingsLocalSource: SettingsLocalSource,
        tournamentsNetworkSource: FavoriteSource,
        resultHandler: ResultHandler,
    ): TournamentsRepository = TournamentsRepositoryImpl(
        settingsLocalSource = settingsLocalSource,
        tournamentsNetworkSource = tournamentsNetworkSource,
        resultHandler = resultHandler
    )

    /**
     * Both fetchers wrap the same repository type; this one exposes it as TournamentsFetcher
     * through RecommendedTournamentsDelegate.
     */
    fun provideTournamentsInteractor(
        repository: TournamentsRepository,
    ): TournamentsFetcher = RecommendedTournamentsDelegate(repository = repository)

    /**
     * Exposes the repository as TournamentByIdFetcher through ShortTournamentsByCountryDelegate.
     */
    fun provideTournamentsUseCase(
        repository: TournamentsRepository,
    ): TournamentByIdFetcher = ShortTournamentsByCountryDelegate(repository = repository)

    fun provideTournamentsMapper(
        resourceManager: ResourceManager
    ) = TournamentsPageMapper(resourceManager = resourceManager)

    /**
     * The presenter and the page state reducer below each take a TournamentsPageMapper, so both
     * turn data into UI models with the same mapper class.
     */
    fun provideSelectedTournamentsGroupStateHolder(
        mapper: TournamentsPageMapper
    ) = SelectedTournamentGroupPresenter(mapper = mapper)

    /**
     * Analytics are exposed as TournamentNavigator through TournamentsAnalyticsReporter.
     */
    fun provideTournamentsAnalytics(analytics: AnalyticsTracker): TournamentNavigator =
        TournamentsAnalyticsReporter(analytics = analytics)

    /**
     * Each call returns a new holder with both lists empty.
     */
    fun provideTournamentsDataHolder(): TournamentsDataHolder = TournamentsDataHolderImpl()

    fun provideTournamentsPageState(
        mapper: TournamentsPageMapper
    ): TournamentsPageStateReducer = TournamentsPageStateReducer(
        mapper = mapper
    )
}
