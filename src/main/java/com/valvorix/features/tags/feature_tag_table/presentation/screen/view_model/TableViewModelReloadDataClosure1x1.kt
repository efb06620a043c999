/*
 * Produces the screen state shown while data reloads. This plain, non-suspending function maps an
 * Orbit reduce context to the reducer's reloading state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TableViewModelReloadDataClosure1x1(private val model: TableViewModel) : (SimpleContext<TableScreenState>) -> TableScreenState {

    override fun invoke(r: SimpleContext<TableScreenState>): TableScreenState {
        // Reads the view model's lastLoadedList at call time, so the result depends on what was
        // last stored there.
        return model.stateReducer.applyReloading(r.state, model.lastLoadedList)
    }
}
