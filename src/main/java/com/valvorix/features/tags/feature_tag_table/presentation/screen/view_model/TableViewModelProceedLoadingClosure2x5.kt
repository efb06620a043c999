/*
 * Handles a loaded tournament table in the same way as the plain table path. It uses the reducer's
 * applyTournamentTable step instead, then triggers the ad and image preload.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelProceedLoadingClosure2x5(
    private val syntax: SimpleSyntax<TableScreenState, Nothing>,
    private val model: TableViewModel
) : suspend (List<TableModel>) -> Unit {

    override suspend fun invoke(data: List<TableModel>) {
        syntax.reduce { model.stateReducer.applyTournamentTable(state, data) }
        // Preloading starts only once the tournament table is in the state.
        model.preloadAdAndImages()
    }
}
