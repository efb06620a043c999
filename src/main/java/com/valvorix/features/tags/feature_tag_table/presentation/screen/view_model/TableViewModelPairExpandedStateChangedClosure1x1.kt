/*
 * Reducer function for Orbit's reduce that updates the expanded state of a table pair, using the
 * pair model captured at construction.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TablePairUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TableViewModelPairExpandedStateChangedClosure1x1(
    private val viewModel: TableViewModel,
    private val model: TablePairUIModel,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    // The captured pair is passed on to the reducer.
    override fun invoke(scope: SimpleContext<TableScreenState>): TableScreenState {
        // State comes from the reduce context, so the reducer works on the state current when the
        // update runs, not on the state when the closure was built.
        return viewModel.reducer.withPairExpandedState(scope.state, model)
    }
}
