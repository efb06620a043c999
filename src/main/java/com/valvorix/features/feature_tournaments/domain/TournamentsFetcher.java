package com.valvorix.features.feature_tournaments.domain;

import kotlin.coroutines.Continuation;

/**
 * Contract for loading the tournament list; the result arrives through the Kotlin coroutine
 * continuation.
 */
public interface TournamentsFetcher {
    Object fetchTournaments(Continuation continuation);
}
