/*
 * Stores a successfully loaded popular lineup for the team in the squad screen state via the view
 * model's reducer, inside the Orbit intent captured at construction.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadTeamPopularLineupClosure1x1(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val model: SquadViewModel,
) : suspend (TeamPopularLineupDataModel) -> Unit {
    override suspend fun invoke(popularLineup: TeamPopularLineupDataModel) {
        // The lineup object is passed on unchanged.
        intent.reduce { model.stateReducer.withPopularLineup(state, popularLineup) }
    }
}
