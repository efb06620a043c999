/*
 * Records a tournament loading failure in the table screen state by passing the received Throwable
 * to the view model's stateReducer through setError.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TournamentErrorHandler(
    private val syntax: SimpleSyntax<TableScreenState, TableScreenSideEffect>,
    private val model: TableViewModel,
) {

    suspend fun handle(error: Throwable) {
        syntax.reduce {
            model.stateReducer.setError(state, error)
        }
    }
}
