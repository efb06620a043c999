/*
 * Supplies the Orbit reduce lambda that marks tournament teasers as loading. It returns whatever
 * stateReducer.setTeasersLoading makes of the current state held by the SimpleContext.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TableViewModelLoadTournamentTeasersClosure2x1(
    private val viewModel: TableViewModel,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(context: SimpleContext<TableScreenState>): TableScreenState =
        viewModel.stateReducer.setTeasersLoading(context.state)
}
