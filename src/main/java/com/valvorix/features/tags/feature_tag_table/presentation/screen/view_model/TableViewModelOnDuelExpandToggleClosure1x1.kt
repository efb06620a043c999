/*
 * Reducer function for Orbit's reduce that sets the expanded flag of one duel on the current
 * screen state, using the id and flag captured at construction.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TableViewModelOnDuelExpandToggleClosure1x1(
    private val viewModel: TableViewModel,
    private val id: String,
    private val expanded: Boolean,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(scope: SimpleContext<TableScreenState>): TableScreenState {
        // State is taken from the reduce context.
        return viewModel.reducer.withDuelExpanded(scope.state, id, expanded)
    }
}
