/*
 * Reducer function for Orbit's reduce that moves the table screen to the previous round by passing
 * the current state to the view model's reducer and returning its result.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TableViewModelOnPreviousRoundClickClosure1x1(
    private val viewModel: TableViewModel,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(scope: SimpleContext<TableScreenState>): TableScreenState {
        return viewModel.reducer.withPreviousRound(scope.state)
    }
}
