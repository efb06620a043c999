/*
 * Acts as a pure reducer lambda that marks statistics as loading. It returns the new state instead
 * of calling reduce itself, so it needs no intent and only uses the view model's reducer.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelLoadSquadStatisticsClosure1x1(
    private val model: SquadViewModel,
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(scope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return model.stateReducer.withStatisticsLoading(scope.state)
    }
}
