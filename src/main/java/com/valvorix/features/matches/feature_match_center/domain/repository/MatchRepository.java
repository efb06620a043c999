package com.valvorix.features.matches.feature_match_center.domain.repository;

import com.valvorix.common.common_models.domain.match.MatchState;

import kotlin.coroutines.Continuation;

public interface MatchRepository {

    /**
     * The caller supplies today's value, so results depend on that argument rather than on the
     * repository's own clock.
     */
    Object getMatches(String date, String today, MatchState matchState, Continuation continuation);

    Object setNotificationsEnabled(boolean enabled, Continuation continuation);

    Object clearCache(Continuation continuation);
}
