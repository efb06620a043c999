/*
 * Handles a successfully loaded table list. It folds the list into the screen state through the
 * view model's state reducer, then asks the view model to preload ads and images.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelProceedLoadingClosure2x2(
    private val syntax: SimpleSyntax<TableScreenState, Nothing>,
    private val model: TableViewModel
) : suspend (List<TableModel>) -> Unit {

    override suspend fun invoke(data: List<TableModel>) {
        syntax.reduce { model.stateReducer.applyTableData(state, data) }
        // Runs only after the reduce call has returned, so the preload follows the state update.
        model.preloadAdAndImages()
    }
}
