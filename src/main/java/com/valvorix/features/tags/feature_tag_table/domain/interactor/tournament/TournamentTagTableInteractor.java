package com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style interface. The caller supplies the Continuation and receives the result through
 * it.
 */
public interface TournamentTagTableInteractor {
    Object loadTournamentTags(String tagId, Continuation continuation);
}
