/*
 * Error callback for a suspend call; it takes the Throwable and folds it into SquadLineUpState
 * through Orbit's reduce.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadTeamPopularLineupClosure1x2(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val model: SquadViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        // A new reducer object is built for each error, so it carries both this model and e.
        intent.reduce(SquadViewModelLoadTeamPopularLineupClosure1x2x1(model, e))
    }
}
