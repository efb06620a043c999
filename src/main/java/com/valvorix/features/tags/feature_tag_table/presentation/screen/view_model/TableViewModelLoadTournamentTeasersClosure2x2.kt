/*
 * Holds a captured SimpleSyntax so that a loaded teaser list can be written into screen state
 * later.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelLoadTournamentTeasersClosure2x2(
    private val syntax: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel,
) : suspend (List<TeaserMatchModel>) -> Unit {
    /**
     * Each call replaces state through stateReducer.setTournamentTeasers, and an empty list is
     * passed to the reducer unchanged.
     */
    override suspend fun invoke(data: List<TeaserMatchModel>) {
        syntax.reduce {
            viewModel.stateReducer.setTournamentTeasers(state, data)
        }
    }
}
