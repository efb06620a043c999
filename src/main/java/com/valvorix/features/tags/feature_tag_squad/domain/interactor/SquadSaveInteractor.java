/*
 * Declares one coroutine call taking a team id and season id.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor;

import kotlin.coroutines.Continuation;

public interface SquadSaveInteractor {
    Object execute(String teamId, String seasonId, Continuation $completion);
}
