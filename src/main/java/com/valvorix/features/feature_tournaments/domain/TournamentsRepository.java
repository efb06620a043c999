package com.valvorix.features.feature_tournaments.domain;

import kotlin.coroutines.Continuation;

/**
 * Tournament data source; the selected list and the list for a given id are loaded separately.
 */
public interface TournamentsRepository {
    Object loadSelectedTournaments(Continuation continuation);

    Object loadTournaments(String id, Continuation continuation);
}
