/*
 * Success callback for loaded roster years. It stores the years in the screen state, then triggers
 * the squad line-up load on the view model.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadDataClosure1x2x1(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val viewModel: SquadViewModel
) : suspend (List<RosterYear>) -> Unit {
    override suspend fun invoke(rosterYears: List<RosterYear>) {

        intent.reduce(
            ApplyRosterYearsReducer(
                viewModel = viewModel,
                rosterYears = rosterYears
            )
        )

        // This call comes after the reduce on purpose. Moving it above would start the line-up
        // load before the roster years are in state.
        viewModel.invokeLoadSquadLineUp()
    }
}
