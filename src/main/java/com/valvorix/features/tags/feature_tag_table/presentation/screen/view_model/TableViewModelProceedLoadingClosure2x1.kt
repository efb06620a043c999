/*
 * Season-loading step that stores received season data in the screen state and then asks the team
 * table repository for the table that this state now selects. The repository's result is returned
 * to the caller.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelProceedLoadingClosure2x1(
    private val intent: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel,
) : suspend (SeasonData) -> Any? {
    // Applies the season data, then loads the team table for the resulting season selection.
    override suspend fun invoke(data: SeasonData): Any? {
        intent.reduce {
            viewModel.reducer.withSeasonData(state, data)
        }
        // The tag object id comes from the view model's tag arguments, not from the screen state.
        val tagObjectId = viewModel.tagArguments.tagObjectId
        // State is read after the reduce, so both ids come from the updated selection; a missing
        // season or tournament is sent as an empty string.
        val seasonId = intent.state.teamHomeSeasonOrFirst ?: ""
        val tournamentSeasonId = intent.state.teamHomeTournamentOrFirst?.tournamentSeasonId ?: ""
        return viewModel.teamTableRepository.loadTeamTable(tagObjectId, seasonId, tournamentSeasonId)
    }
}
