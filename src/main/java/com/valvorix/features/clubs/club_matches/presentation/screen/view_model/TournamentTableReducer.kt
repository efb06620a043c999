/*
 * Writes a fetched table list and its tournament model into the screen state through the view
 * model's tableStateReducer.updateTournamentTable, with both values passed through unchanged,
 * including an empty list or a null model.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentTableReducer(
    private val viewModel: ClubMatchesViewModel,
    private val data: List<TableModel>,
    private val tournamentModel: SeasonOfTournamentShortModel?
) {
    fun reduce(scope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState {
        return viewModel.tableStateReducer.updateTournamentTable(scope.state, data, tournamentModel)
    }
}
