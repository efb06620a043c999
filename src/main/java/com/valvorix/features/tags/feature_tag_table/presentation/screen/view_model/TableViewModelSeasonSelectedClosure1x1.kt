/*
 * Orbit reduce lambda that returns the next screen state by calling the reducer's selectSeason
 * extension on the current state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TableViewModelSeasonSelectedClosure1x1(
    private val viewModel: TableViewModel
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(context: SimpleContext<TableScreenState>): TableScreenState {
        // with brings the reducer's extensions into scope.
        return with(viewModel.stateReducer) {
            context.state.selectSeason()
        }
    }
}
