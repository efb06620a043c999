/*
 * Dagger module that builds a tournament repository from network, settings and result-handling
 * sources, then exposes it through four loader interfaces, each backed by a different adapter
 * around that repository. No binding here carries a scope annotation, so each request for a loader
 * runs the repository provider again and builds a new repository.
 */
package com.valvorix.common.common_bl.tournaments.di

import com.valvorix.common.common_bl.tournaments.data.TopPlayersStatsAdapter
import com.valvorix.common.common_bl.tournaments.data.TopTournamentsForTransfersAdapter
import com.valvorix.common.common_bl.tournaments.data.TournamentParticipantsAdapter
import com.valvorix.common.common_bl.tournaments.data.TournamentSeasonsAdapter
import com.valvorix.common.common_bl.tournaments.data.TournamentsRepositoryImpl
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.FavoriteSource
import com.valvorix.core.core_network.source.PlayerStatsSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import dagger.Module
import dagger.Provides

@Module
class TournamentsModule {

    /**
     * Every loader below receives the repository from provideTournamentsRepository; the adapter
     * alone decides which loader contract is served.
     */
    @Provides
    fun provideTournamentsListInteractor(repository: TournamentTopPlayersRepository): TournamentsLoader {
        return TopTournamentsForTransfersAdapter(repository)
    }

    @Provides
    fun provideTournamentsByIdInteractor(repository: TournamentTopPlayersRepository): TournamentDetailsLoader {
        return TournamentParticipantsAdapter(repository)
    }

    @Provides
    fun provideTournamentsFeedInteractor(repository: TournamentTopPlayersRepository): TournamentSeasonsLoader {
        return TournamentSeasonsAdapter(repository)
    }

    @Provides
    fun provideTournamentsCacheInteractor(repository: TournamentTopPlayersRepository): TournamentTeamsLoader {
        return TopPlayersStatsAdapter(repository)
    }

    /**
     * The component must supply bindings for all four sources, or Dagger reports the missing
     * binding when it generates the component.
     */
    @Provides
    fun provideTournamentsRepository(
        tournamentsNetworkSource: FavoriteSource,
        settingsLocalSource: SettingsLocalSource,
        tagMainFeedNetworkSource: PlayerStatsSource,
        resultHandler: ResultHandler,
    ): TournamentTopPlayersRepository {
        // Named arguments keep each source matched to its constructor parameter even though the
        // order differs from this method's parameter list.
        return TournamentsRepositoryImpl(
            tournamentsNetworkSource = tournamentsNetworkSource,
            tagMainFeedNetworkSource = tagMainFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )
    }

}
