package com.valvorix.features.match.feature_match_table.domain;

import kotlin.coroutines.Continuation;

/**
 * Interactor contract seen from Java; both methods are Kotlin suspend functions exposed with a
 * Continuation parameter.
 */
public interface MatchTableInteractor {
    Object loadTable(String tableId, Continuation continuation);

    /**
     * Loads one section of a table, addressed by both the table id and the section id.
     */
    Object loadTableSection(String tableId, String sectionId, Continuation continuation);
}
