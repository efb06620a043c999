package com.valvorix.features.match.feature_match_squad.domain;

import kotlin.coroutines.Continuation;

public interface SquadDataSource {
    /**
     * Suspend-style fetch. The returned Object may be the result or a suspension marker.
     */
    Object fetchSquad(String id, Continuation continuation);
}
