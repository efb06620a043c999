/*
 * Puts a loaded ads header into the screen state during a reload. The header is passed to the
 * state reducer, and the resulting state replaces the current one inside Orbit's reduce.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelReloadDataClosure1x2(
    private val syntax: SimpleSyntax<TableScreenState, Nothing>,
    private val model: TableViewModel
) : suspend (AdsHeader) -> Unit {

    override suspend fun invoke(adsHeader: AdsHeader) {
        // The header is the only input besides the current state, and no other work follows the
        // reduce.
        syntax.reduce { model.stateReducer.applyAdsHeader(state, adsHeader) }
    }
}
