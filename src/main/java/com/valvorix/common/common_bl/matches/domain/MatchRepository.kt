/*
 * Declares one data contract for matches that covers favourite and calendar bookkeeping, polls,
 * short info, teaser lists and filter data, all wrapped in OperationResult. Several methods return
 * OperationResult<Any?>, so their payload type is not checked at compile time.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent

/**
 * Aggregate match data access. Every method is a suspend function, so each takes a trailing
 * Continuation and returns either its result or the suspension marker.
 */
interface MatchRepository {

    /**
     * Answers with a Boolean for one match id; saveFavoriteMatchData and removeFavoriteMatchData
     * change the state it reports.
     */
    suspend fun checkMatchFavoriteStatus(matchId: String): OperationResult<Boolean>

    /**
     * Returns a MatchPollModel, the same type getMatchPoll returns, so both calls yield the same
     * poll shape.
     */
    suspend fun voteMatchPoll(id: String, chosenOption: MatchPollOption): OperationResult<MatchPollModel>

    /**
     * One string parameter accepts either a match id or an hru value.
     */
    suspend fun getMatchShortInfo(matchIdOrHru: String): OperationResult<MatchShortInfoModel>

    suspend fun getTournamentTeaserMatches(tournamentId: String): OperationResult<List<TeaserMatchModel>>

    suspend fun getMatchesTournamentFiltersData(id: String): OperationResult<Any?>

    /**
     * Takes only the id, whereas saveFavoriteMatchData takes a full FavoriteMatchData record of
     * the kind getFavoriteMatchesInfo lists.
     */
    suspend fun removeFavoriteMatchData(matchId: String): OperationResult<Unit>

    /**
     * Filters by a TeamMatchesIntent; getFilteredTournamentMatches is the counterpart that takes a
     * TournamentMatchesIntent.
     */
    suspend fun getFilteredTeamMatches(intent: TeamMatchesIntent): OperationResult<Any?>

    suspend fun getPopularTeaserMatches(): OperationResult<Any?>

    suspend fun getTeamTeaserMatches(teamId: String): OperationResult<Any?>

    suspend fun getFavoriteMatchesInfo(): OperationResult<List<FavoriteMatchData>>

    suspend fun getMatchesSavedToCalendar(): OperationResult<List<CalendarMatchData>>

    suspend fun saveFavoriteMatchData(matchData: FavoriteMatchData): OperationResult<Unit>

    suspend fun getTeamShortTeaserMatches(teamId: String): OperationResult<Any?>

    suspend fun getMatchPoll(id: String): OperationResult<MatchPollModel>

    suspend fun getMatchesTeamFiltersData(id: String): OperationResult<Any?>

    suspend fun getPlayerTeaserMatches(playerId: String): OperationResult<Any?>

    /**
     * Calendar records go in as CalendarMatchData and come back as a list from
     * getMatchesSavedToCalendar, while checkMatchSavedToDeviceCalendar answers for a single match
     * id.
     */
    suspend fun saveMatchSavedToCalendar(matchDataModel: CalendarMatchData): OperationResult<Unit>

    suspend fun checkMatchSavedToDeviceCalendar(matchId: String): OperationResult<Boolean>

    suspend fun getFilteredTournamentMatches(intent: TournamentMatchesIntent): OperationResult<Any?>
}
