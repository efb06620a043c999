/*
 * Handles a failure in the tournament-table step. The screen state and the error go through the
 * reducer's error step, and the resulting state replaces the screen state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelProceedLoadingClosure2x6(
    private val syntax: SimpleSyntax<TableScreenState, Nothing>,
    private val model: TableViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        // Nothing is rethrown or retried here, so the screen's error state is the only outcome.
        syntax.reduce { model.stateReducer.applyError(state, error) }
    }
}
