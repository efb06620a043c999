/*
 * Success handler for refreshed season table data: it passes the list, whose entries may be null,
 * and the held season's id to the reducer's seasonDataRefreshed, not seasonDataLoaded.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelSeasonSelectedClosure1x4(
    private val syntax: SimpleSyntax<TableScreenState, TableScreenEffect>,
    private val viewModel: TableViewModel,
    private val season: SeasonOption
) : suspend (List<TableModel?>) -> Unit {
    override suspend fun invoke(data: List<TableModel?>) {
        syntax.reduce {
            with(viewModel.stateReducer) {
                // The season id comes from the constructor, not from current state.
                state.seasonDataRefreshed(data = data, season = season.id)
            }
        }
    }
}
