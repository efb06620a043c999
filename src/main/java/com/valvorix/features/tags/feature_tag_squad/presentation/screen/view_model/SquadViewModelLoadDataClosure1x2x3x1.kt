/*
 * Reducer that holds a list of seasons. When Orbit's reduce invokes it, it returns the state that
 * the view model's state reducer builds from the current state and those seasons.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelLoadDataClosure1x2x3x1(
    private val viewModel: SquadViewModel,
    private val seasons: List<SeasonData>
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return applySeasons(reduceScope = reduceScope)
    }

    /**
     * An empty list is forwarded as is, and this class does no filtering or sorting of the seasons
     * before withSeasons receives them.
     */
    fun applySeasons(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return viewModel.stateReducer.withSeasons(reduceScope.state, seasons = seasons)
    }
}
