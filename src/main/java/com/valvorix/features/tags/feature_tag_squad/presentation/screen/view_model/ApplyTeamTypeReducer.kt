/*
 * Reducer that sets the screen state's selected category to the given team type and leaves every
 * other field as copy keeps it.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyTeamTypeReducer(
    private val teamType: TeamType
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return applyTeamType(reduceScope = reduceScope)
    }

    fun applyTeamType(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        // copy returns a new state object, so the previous state is not mutated and the reduce
        // receives a fresh value.
        return reduceScope.state.copy(
            selectedCategory = teamType
        )
    }
}
