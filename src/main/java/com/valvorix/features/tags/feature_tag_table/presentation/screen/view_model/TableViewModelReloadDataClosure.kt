/*
 * Reloads the table screen as an Orbit intent body: it reduces state through a helper closure,
 * loads seasons and tournaments, then fetches the ads status and passes only a success result on
 * to a second closure.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelReloadDataClosure(
    private val forceReload: Boolean,
    private val viewModel: TableViewModel,
) : suspend (SimpleSyntax<TableScreenState, TableScreenEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<TableScreenState, TableScreenEffect>) {
        // A reload already in progress is skipped unless forceReload is true.
        if (!syntax.state.loading || forceReload) {
            syntax.reduce(TableViewModelReloadDataClosure1x1(viewModel))
            viewModel.loadSeasonsAndTournaments()
            viewModel.adsStatusUseCase.getAdsStatus()
                .onSuccessSuspend(TableViewModelReloadDataClosure1x2(syntax, viewModel))
        }
    }
}
