package com.valvorix.common.common_bl.matches.domain;

import com.valvorix.common.common_models.domain.match_new.MatchPollOption;
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData;
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData;
import com.valvorix.core.core_network.models.TeamMatchesIntent;
import com.valvorix.core.core_network.models.TournamentMatchesIntent;
import kotlin.coroutines.Continuation;

/**
 * Aggregate match data access. Every method is a suspend function, so each takes a trailing
 * Continuation and returns either its result or the suspension marker.
 */
public interface MatchRepository {

    /**
     * Takes no filter, so any narrowing to a subset of matches is left to the implementation.
     */
    Object loadAllMatches(Continuation continuation);

    /**
     * The calendar query is taken whole as CalendarMatchData, not as separate fields.
     */
    Object loadCalendarMatches(CalendarMatchData calendarMatchData, Continuation continuation);

    /**
     * Per-match reads from here to loadMatchVotesList are all keyed by the same string match id.
     */
    Object loadHeadToHeadList(String matchId, Continuation continuation);

    Object loadLiveMatches(Continuation continuation);

    Object loadMatchBroadcasts(String matchId, Continuation continuation);

    Object loadMatchCommentsList(String matchId, Continuation continuation);

    Object loadMatchEventsList(String matchId, Continuation continuation);

    Object loadMatchHighlights(String matchId, Continuation continuation);

    Object loadMatchInfo(String matchId, Continuation continuation);

    Object loadMatchLineups(String matchId, Continuation continuation);

    Object loadMatchNewsList(String matchId, Continuation continuation);

    Object loadMatchStatisticsList(String matchId, Continuation continuation);

    Object loadMatchTableList(String matchId, Continuation continuation);

    Object loadMatchVotesList(String matchId, Continuation continuation);

    /**
     * Takes no arguments, so the upcoming window is fixed by the implementation.
     */
    Object loadUpcomingMatches(Continuation continuation);

    /**
     * A write keyed by TeamMatchesIntent; its effect is reported only through the continuation.
     */
    Object saveMatchResult(TeamMatchesIntent teamMatchesIntent, Continuation continuation);

    /**
     * Sets favourite state from FavoriteMatchData; whether it adds or removes depends on that
     * data.
     */
    Object setFavoriteMatch(FavoriteMatchData favoriteMatchData, Continuation continuation);

    /**
     * Keyed by TournamentMatchesIntent, unlike the per-match reads that use a string id.
     */
    Object updateMatchScore(TournamentMatchesIntent tournamentMatchesIntent, Continuation continuation);

    /**
     * Both the match id and the chosen option are required, so a vote is tied to one match's poll.
     */
    Object votePoll(String matchId, MatchPollOption matchPollOption, Continuation continuation);
}
