/*
 * Sets up the teams domain layer for Dagger. One provider builds TeamsRepositoryImpl from four
 * sources and a ResultHandler. Every other provider wraps that repository in an interactor,
 * exposed under a loader or fetcher interface, and each interactor forwards to one repository
 * method. No provider has a scope annotation, so Dagger calls it again for each injection and
 * hands out a new object each time. Only the lineup provider depends on another interactor as well
 * as the repository.
 */
package com.valvorix.common.common_bl.teams.di

import com.valvorix.common.common_bl.teams.data.TeamsRepositoryImpl
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader
import com.valvorix.common.common_bl.teams.domain.TeamHonorsLoader
import com.valvorix.common.common_bl.teams.domain.TeamInfoLoader
import com.valvorix.common.common_bl.teams.domain.TeamMatchesLoader
import com.valvorix.common.common_bl.teams.domain.TeamPlayersLoader
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamRequestLoader
import com.valvorix.common.common_bl.teams.domain.TeamRosterLoader
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader
import com.valvorix.common.common_bl.teams.domain.TeamSquadLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatAttributeLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamTransfersLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamCalendarInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamHomeTournamentAndSeasonInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamInfoInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamLineupInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamMatchesInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamNewsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamPlayerAttributeStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamPlayerStatDetailsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamPlayerStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamPopularLineupInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamRangeInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSeasonsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSquadInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSummaryInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamTournamentsInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.RangeSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.StatisticsSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import dagger.Module
import dagger.Provides

@Module
class TeamsModule {

    /**
     * Binds PlayerStatsLoader to a call of loadPlayersPerGameRankStats. The next provider takes
     * the same arguments but reaches loadPlayersRankStats, so swapping the two bindings changes
     * which statistics callers get.
     */
    @Provides
    fun providePlayerAttributeStats(repository: TeamsRepository): PlayerStatsLoader = GetTeamPlayerAttributeStatsInteractorImpl(repository)

    @Provides
    fun providePlayerStatDetails(repository: TeamsRepository): PlayerStatsFetcher = GetTeamPlayerStatDetailsInteractorImpl(repository)

    /**
     * Binds TeamStatsLoader to GetTeamMatchesInteractorImpl, which calls loadPlayersRankingStats.
     */
    @Provides
    fun provideTeamMatches(repository: TeamsRepository): TeamStatsLoader = GetTeamMatchesInteractorImpl(repository)

    /**
     * Dagger also passes this TeamInfoLoader into provideLineup below for its home-season
     * fallback.
     */
    @Provides
    fun provideHomeTournamentAndSeason(repository: TeamsRepository): TeamInfoLoader = GetTeamHomeTournamentAndSeasonInteractorImpl(repository)

    /**
     * Dagger picks a binding by return type, not by function name. This is the binding for
     * TeamRequestLoader, backed by GetTeamSquadInteractorImpl and loadTeamSeasons.
     */
    @Provides
    fun provideSeasons(repository: TeamsRepository): TeamRequestLoader = GetTeamSquadInteractorImpl(repository)

    /**
     * Binds TeamSquadLoader; its interactor returns the OperationResult<String> from loadTeamIcon.
     */
    @Provides
    fun provideTournaments(repository: TeamsRepository): TeamSquadLoader = GetTeamSeasonsInteractorImpl(repository)

    /**
     * Binds TeamMatchesLoader to a call of loadTeamInformation.
     */
    @Provides
    fun providePopularLineup(repository: TeamsRepository): TeamMatchesLoader = GetTeamTournamentsInteractorImpl(repository)

    /**
     * Dagger fills the TeamInfoLoader parameter through provideHomeTournamentAndSeason. That gives
     * the lineup interactor a season id when callers pass none.
     */
    @Provides
    fun provideLineup(
        repository: TeamsRepository,
        getTeamHomeTournamentAndSeasonInteractor: TeamInfoLoader
    ): TeamSeasonLoader = GetTeamPopularLineupInteractorImpl(
        teamsRepository = repository,
        getTeamHomeTournamentAndSeasonInteractor = getTeamHomeTournamentAndSeasonInteractor
    )

    /**
     * Binds TeamHonorsLoader; the tournament season id is passed on as the tournamentId of
     * loadTeamRankInTournament.
     */
    @Provides
    fun provideCalendar(repository: TeamsRepository): TeamHonorsLoader = GetTeamLineupInteractorImpl(repository)

    /**
     * Binds TeamTransfersLoader to loadTeamRosterYears.
     */
    @Provides
    fun provideNews(repository: TeamsRepository): TeamTransfersLoader = GetTeamCalendarInteractorImpl(repository)

    /**
     * Binds TeamFormLoader to loadTeamSeasonsAndTournaments.
     */
    @Provides
    fun provideSquad(repository: TeamsRepository): TeamFormLoader = GetTeamNewsInteractorImpl(repository)

    /**
     * Binds TeamAchievementsLoader to loadTeamTopPlayersStats.
     */
    @Provides
    fun provideSummary(repository: TeamsRepository): TeamAchievementsLoader = GetTeamSummaryInteractorImpl(repository)

    /**
     * Binds TeamRosterLoader to loadTeamType.
     */
    @Provides
    fun provideInfo(repository: TeamsRepository): TeamRosterLoader = GetTeamInfoInteractorImpl(repository)

    /**
     * Binds TeamStatAttributeLoader to loadTeamsPerGameRankStats.
     */
    @Provides
    fun provideStats(repository: TeamsRepository): TeamStatAttributeLoader = GetTeamStatsInteractorImpl(repository)

    /**
     * Binds TeamPlayersLoader to loadTeamRankingStats.
     */
    @Provides
    fun providePlayerStats(repository: TeamsRepository): TeamPlayersLoader = GetTeamPlayerStatsInteractorImpl(repository)

    /**
     * Binds TeamRangeStatsLoader to getTournamentsTeamParticipated.
     */
    @Provides
    fun provideRange(repository: TeamsRepository): TeamRangeStatsLoader = GetTeamRangeInteractorImpl(repository)

    /**
     * None of these five inputs has a provider in this module, so the rest of the component's
     * graph must supply them, or Dagger rejects the graph. The StatisticsSource and RangeSource
     * are passed on as statisticsNetworkSource and teamsNetworkSource.
     */
    @Provides
    fun provideTeamsRepository(
        seasonNetworkSource: SeasonNetworkSource,
        tagStatisticsNetworkSource: StatisticsSource,
        teamsNetworkSource: RangeSource,
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler,
    ): TeamsRepository = TeamsRepositoryImpl(
        seasonNetworkSource = seasonNetworkSource,
        statisticsNetworkSource = tagStatisticsNetworkSource,
        teamsNetworkSource = teamsNetworkSource,
        resultHandler = resultHandler,
        settingsLocalSource = settingsLocalSource,
    )

}
