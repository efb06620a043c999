/*
 * Adapts the injected local-storage, device-calendar and network sources to the MatchRepository
 * contract, with one method per operation. Each method runs one source call inside
 * resultHandler.handle and chains an empty onFailure block, so the caller gets an OperationResult
 * rather than the source's raw value. Methods that fetch localized data first read the locale code
 * from settingsLocalSource and pass it as the second argument. That read sits in the same handle
 * block as the network call, so both are covered by the same handler. The class keeps no state of
 * its own; all state lives in the injected sources.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.domain.CalendarRepository
import com.valvorix.core.core_database.domain.FavoriteRepository
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent
import com.valvorix.core.core_network.source.FeedbackSource
import com.valvorix.core.core_network.source.PollVoteSource
import com.valvorix.core.core_network.source.TournamentSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

/**
 * All seven collaborators are constructor vals, so they are never replaced after construction.
 * Calls on one instance share them.
 */
class MatchesRepositoryImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val matchesNetworkSource: TournamentSource,
    private val tabMatchesNetworkSource: FeedbackSource,
    private val resultHandler: ResultHandler,
    private val favoriteMatchesLocalDataSource: FavoriteRepository,
    private val deviceCalendarMatchesLocalDataSource: CalendarRepository,
    private val matchPollNetworkSource: PollVoteSource
) : MatchRepository {

    /**
     * The Boolean in the result is whatever favoriteMatchesLocalDataSource.deleteFavorite returns
     * for matchId, wrapped by the handler.
     */
    override suspend fun checkMatchFavoriteStatus(matchId: String): OperationResult<Boolean> = resultHandler
        .handle {
            favoriteMatchesLocalDataSource.deleteFavorite(matchId)
        }.onFailure {
        }


    /**
     * Forwards the id and chosen option unchanged to the poll network source and returns the
     * MatchPollModel that voteMatchPoll yields.
     */
    override suspend fun voteMatchPoll(
        id: String,
        chosenOption: MatchPollOption
    ): OperationResult<MatchPollModel> = resultHandler
        .handle {
            matchPollNetworkSource.voteMatchPoll(id, chosenOption)
        }.onFailure {
        }

    /**
     * The id-or-hru string goes unchanged to fetchTournamentTable, with no locale code.
     */
    override suspend fun getMatchShortInfo(matchIdOrHru: String): OperationResult<MatchShortInfoModel> = resultHandler
        .handle {
            matchesNetworkSource.fetchTournamentTable(matchIdOrHru)
        }.onFailure {
        }


    /**
     * The locale code is read inside the handle block, so the settings read and the network fetch
     * share one handler and one OperationResult.
     */
    override suspend fun getTournamentTeaserMatches(tournamentId: String): OperationResult<List<TeaserMatchModel>> = resultHandler
        .handle {
            val settingsId = settingsLocalSource.getLocaleCode()
            matchesNetworkSource.fetchTournamentPlayers(tournamentId, settingsId)
        }.onFailure {
        }


    override suspend fun getMatchesTournamentFiltersData(id: String): OperationResult<Any?> = resultHandler
        .handle {
            val settingsId = settingsLocalSource.getLocaleCode()
            tabMatchesNetworkSource.fetchRecords(id, settingsId)
        }.onFailure {
        }


    /**
     * The trailing Unit discards the value returned by isFavorite, so the block yields Unit and
     * matches OperationResult<Unit>.
     */
    override suspend fun removeFavoriteMatchData(matchId: String): OperationResult<Unit> = resultHandler
        .handle {
            favoriteMatchesLocalDataSource.isFavorite(matchId)
            Unit
        }.onFailure {
        }

    /**
     * Passes the intent object straight to submitReport. Unlike the id-based fetches, no locale
     * code is added here.
     */
    override suspend fun getFilteredTeamMatches(intent: TeamMatchesIntent): OperationResult<Any?> =
        resultHandler.handle {
            tabMatchesNetworkSource.submitReport(intent)
        }.onFailure {
        }

    /**
     * This is the only fetch with no id parameter; the locale code is the sole argument to
     * fetchTournamentList.
     */
    override suspend fun getPopularTeaserMatches(): OperationResult<Any?> = resultHandler.handle {
        val settingsId = settingsLocalSource.getLocaleCode()
        matchesNetworkSource.fetchTournamentList(settingsId)
    }.onFailure {
    }

    override suspend fun getTeamTeaserMatches(teamId: String): OperationResult<Any?> =
        resultHandler.handle {
            val settingsId = settingsLocalSource.getLocaleCode()
            matchesNetworkSource.fetchTournament(teamId, settingsId)
        }.onFailure {
        }


    /**
     * Reads from the favorites repository only, with no locale or network call involved.
     */
    override suspend fun getFavoriteMatchesInfo(): OperationResult<List<FavoriteMatchData>> = resultHandler
        .handle {
            favoriteMatchesLocalDataSource.getAllFavorites()
        }.onFailure {
        }

    override suspend fun getMatchesSavedToCalendar(): OperationResult<List<CalendarMatchData>> = resultHandler
        .handle {
            deviceCalendarMatchesLocalDataSource.getAllCalendars()
        }.onFailure {
        }


    /**
     * The return type is inferred from the block. The trailing Unit makes the block's value Unit,
     * whatever saveFavorite returns.
     */
    override suspend fun saveFavoriteMatchData(matchData: FavoriteMatchData) =
        resultHandler.handle {
            favoriteMatchesLocalDataSource.saveFavorite(matchData)
            Unit
        }.onFailure {
        }


    override suspend fun getTeamShortTeaserMatches(teamId: String): OperationResult<Any?> =
        resultHandler.handle {
            val settingsId = settingsLocalSource.getLocaleCode()
            matchesNetworkSource.fetchTournamentTeams(teamId, settingsId)
        }.onFailure {
        }


    /**
     * Unlike voteMatchPoll, this sends only the id and no chosen option.
     */
    override suspend fun getMatchPoll(id: String): OperationResult<MatchPollModel> =
        resultHandler.handle {
            matchPollNetworkSource.fetchMatchPolls(id)
        }.onFailure {
        }


    override suspend fun getMatchesTeamFiltersData(id: String): OperationResult<Any?> = resultHandler
        .handle {
            val settingsId = settingsLocalSource.getLocaleCode()
            tabMatchesNetworkSource.fetchRecordDetails(id, settingsId)
        }.onFailure {
        }

    /**
     * The player id and the locale code go to fetchTournamentSchedule in that order.
     */
    override suspend fun getPlayerTeaserMatches(playerId: String): OperationResult<Any?> =
        resultHandler.handle {
            val settingsId = settingsLocalSource.getLocaleCode()
            matchesNetworkSource.fetchTournamentSchedule(playerId, settingsId)
        }.onFailure {
        }

    /**
     * As in saveFavoriteMatchData, the trailing Unit fixes the inferred result to carry Unit.
     */
    override suspend fun saveMatchSavedToCalendar(matchDataModel: CalendarMatchData) =
        resultHandler.handle {
            deviceCalendarMatchesLocalDataSource.saveCalendar(matchDataModel)
            Unit
        }.onFailure {
        }

    /**
     * The Boolean comes from deleteCalendar on the device-calendar repository for matchId.
     */
    override suspend fun checkMatchSavedToDeviceCalendar(matchId: String): OperationResult<Boolean> =
        resultHandler
            .handle {
                deviceCalendarMatchesLocalDataSource.deleteCalendar(matchId)
            }.onFailure {
            }

    /**
     * As in getFilteredTeamMatches, the intent goes unchanged to the feedback source, here through
     * submitFeedback.
     */
    override suspend fun getFilteredTournamentMatches(intent: TournamentMatchesIntent): OperationResult<Any?> =
        resultHandler.handle {
            tabMatchesNetworkSource.submitFeedback(intent)
        }.onFailure {
        }

}
