package com.valvorix.features.match.feature_match_table.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract: the result comes back as Object through the Continuation, as Kotlin
 * coroutines compile suspend functions.
 */
public interface MatchTableRepository {
    Object loadTable(String tableId, Continuation continuation);
}
