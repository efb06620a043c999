package com.valvorix.features.feature_tournaments.domain;

import kotlin.coroutines.Continuation;

/**
 * Contract for loading one tournament by its id, resumed through the coroutine continuation.
 */
public interface TournamentByIdFetcher {
    Object fetchTournamentById(String id, Continuation continuation);
}
