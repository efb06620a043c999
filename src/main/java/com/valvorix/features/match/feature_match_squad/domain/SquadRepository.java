package com.valvorix.features.match.feature_match_squad.domain;

import kotlin.coroutines.Continuation;

public interface SquadRepository {
    /**
     * Kotlin suspend signature: the result comes through the continuation or as the returned
     * object.
     */
    Object loadSquad(String id, Continuation continuation);
}
