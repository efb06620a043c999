/*
 * Applies a loaded tournament table to the screen. handle writes the TableModel rows and the
 * SeasonIdName given at construction into TableScreenState via the stateReducer, then triggers the
 * view model's teaser and top-players load.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonIdName
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TournamentDataHandler(
    private val syntax: SimpleSyntax<TableScreenState, TableScreenSideEffect>,
    private val model: TableViewModel,
    private val tournamentModel: SeasonIdName,
) {

    suspend fun handle(list: List<TableModel>) {
        syntax.reduce {
            model.stateReducer.updateTournament(
                state,
                list,
                tournamentModel,
            )
        }
        // This runs only after reduce returns, so the follow-up load starts once the new table is
        // already in state.
        model.callLoadTournamentTeasersAndTopPlayersOptional()
    }
}
