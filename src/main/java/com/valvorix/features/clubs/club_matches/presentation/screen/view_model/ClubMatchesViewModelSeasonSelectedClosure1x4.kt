/*
 * Applies loaded table data for a season in two separate reduce steps: first it hides the loading
 * indicator, then it stores the tables under the season's name.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelSeasonSelectedClosure1x4(
    private val syntax: SimpleSyntax<ClubMatchesScreenState, Any>,
    private val viewModel: ClubMatchesViewModel,
    private val season: SeasonOption,
) : suspend (List<TableModel>) -> Unit {

    override suspend fun invoke(data: List<TableModel>) {
        syntax.reduce {
            viewModel.loadingStateReducer.hideLoading(state)
        }
        // Each reduce reads the state left by the previous one, so the table step starts from the
        // state with loading already hidden, and an empty list is passed on as is.
        syntax.reduce {
            viewModel.tableStateReducer.setTableData(state, data, season.name)
        }
    }
}
