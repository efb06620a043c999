/*
 * Failure handler that records the throwable in screen state through the reducer's seasonError,
 * the same handling TableViewModelSeasonSelectedClosure1x3 applies to its error.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelSeasonSelectedClosure1x5(
    private val syntax: SimpleSyntax<TableScreenState, TableScreenEffect>,
    private val viewModel: TableViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // No side effect is posted here; the error is handed only to the reducer.
        syntax.reduce {
            with(viewModel.stateReducer) {
                state.seasonError(error)
            }
        }
    }
}
