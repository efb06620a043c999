/*
 * Reducer closure for a season pick: inside an Orbit reduce block it returns the state that the
 * view model's state reducer builds from the current state and the captured season.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelOnSeasonSelectClosure1x1(
    private val model: SquadViewModel,
    private val selectedSeason: SeasonData,
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    /**
     * The season is fixed when the closure is built, so each selection needs a new instance.
     */
    override fun invoke(scope: SimpleContext<SquadLineUpState>): SquadLineUpState =
        model.stateReducer.onSeasonSelect(
            state = scope.state,
            selectedSeason = selectedSeason,
        )
}
