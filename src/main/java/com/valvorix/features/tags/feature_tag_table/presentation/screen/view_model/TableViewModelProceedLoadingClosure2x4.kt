/*
 * Links the season step of a load to the table step. The season list must reach the state before
 * the tournament table is requested, and whatever that request returns goes back to the caller.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Applies the loaded seasons to the state, then loads the tournament table of the first season.
 */
internal class TableViewModelProceedLoadingClosure2x4(
    private val syntax: SimpleSyntax<TableScreenState, Nothing>,
    private val model: TableViewModel
) : suspend (List<SeasonOption>) -> Any? {

    /**
     * Returns Any?, so callers get the repository result untyped. Only the first season's id is
     * used to pick the table.
     */
    override suspend fun invoke(seasons: List<SeasonOption>): Any? {
        syntax.reduce { model.stateReducer.applySeasons(state, seasons) }
        // With an empty season list, firstOrNull gives null and orEmpty turns the id into an empty
        // string, so the request is still made.
        return model.tableRepository.loadTournamentTable(seasons.firstOrNull()?.id.orEmpty())
    }
}
