/*
 * Declares one coroutine call taking a team id, team name and event stage id.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor;

import kotlin.coroutines.Continuation;

public interface SquadLoadInteractor {
    Object execute(String teamId, String teamName, String eventStageId, Continuation $completion);
}
