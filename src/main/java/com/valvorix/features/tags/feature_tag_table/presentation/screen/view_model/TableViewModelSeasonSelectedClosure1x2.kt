/*
 * Success handler for season table data: it stores the received list, whose entries may be null,
 * in screen state through the reducer's seasonDataLoaded, tagged with the season's id.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelSeasonSelectedClosure1x2(
    private val syntax: SimpleSyntax<TableScreenState, TableScreenEffect>,
    private val viewModel: TableViewModel,
    private val season: SeasonOption
) : suspend (List<TableModel?>) -> Unit {
    override suspend fun invoke(data: List<TableModel?>) {
        syntax.reduce {
            with(viewModel.stateReducer) {
                // The season is held from construction, so the id is the one given when the
                // handler was built, not one read from current state.
                state.seasonDataLoaded(data = data, season = season.id)
            }
        }
    }
}
