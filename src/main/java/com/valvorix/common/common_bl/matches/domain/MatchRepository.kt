package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.match_new.MatchPollOption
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
     * Takes no filter, so any narrowing to a subset of matches is left to the implementation.
     */
    suspend fun loadAllMatches(): Any?

    /**
     * The calendar query is taken whole as CalendarMatchData, not as separate fields.
     */
    suspend fun loadCalendarMatches(calendarMatchData: CalendarMatchData): Any?

    /**
     * Per-match reads from here to loadMatchVotesList are all keyed by the same string match id.
     */
    suspend fun loadHeadToHeadList(matchId: String): Any?

    suspend fun loadLiveMatches(): Any?

    suspend fun loadMatchBroadcasts(matchId: String): Any?

    suspend fun loadMatchCommentsList(matchId: String): Any?

    suspend fun loadMatchEventsList(matchId: String): Any?

    suspend fun loadMatchHighlights(matchId: String): Any?

    suspend fun loadMatchInfo(matchId: String): Any?

    suspend fun loadMatchLineups(matchId: String): Any?

    suspend fun loadMatchNewsList(matchId: String): Any?

    suspend fun loadMatchStatisticsList(matchId: String): Any?

    suspend fun loadMatchTableList(matchId: String): Any?

    suspend fun loadMatchVotesList(matchId: String): Any?

    /**
     * Takes no arguments, so the upcoming window is fixed by the implementation.
     */
    suspend fun loadUpcomingMatches(): Any?

    /**
     * A write keyed by TeamMatchesIntent; its effect is reported only through the continuation.
     */
    suspend fun saveMatchResult(teamMatchesIntent: TeamMatchesIntent): Any?

    /**
     * Sets favourite state from FavoriteMatchData; whether it adds or removes depends on that
     * data.
     */
    suspend fun setFavoriteMatch(favoriteMatchData: FavoriteMatchData): Any?

    /**
     * Keyed by TournamentMatchesIntent, unlike the per-match reads that use a string id.
     */
    suspend fun updateMatchScore(tournamentMatchesIntent: TournamentMatchesIntent): Any?

    /**
     * Both the match id and the chosen option are required, so a vote is tied to one match's poll.
     */
    suspend fun votePoll(matchId: String, matchPollOption: MatchPollOption): Any?
}
