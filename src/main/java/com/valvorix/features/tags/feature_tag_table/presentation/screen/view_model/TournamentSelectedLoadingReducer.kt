/*
 * Implements the reducer function type itself, so an instance can be passed wherever a
 * (SimpleContext<TableScreenState>) -> TableScreenState is expected. It returns the current state
 * as marked loading by the view model's stateReducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentSelectedLoadingReducer(
    private val model: TableViewModel,
) : (SimpleContext<TableScreenState>) -> TableScreenState {

    override fun invoke(scope: SimpleContext<TableScreenState>): TableScreenState {
        return model.stateReducer.markLoading(scope.state)
    }
}
