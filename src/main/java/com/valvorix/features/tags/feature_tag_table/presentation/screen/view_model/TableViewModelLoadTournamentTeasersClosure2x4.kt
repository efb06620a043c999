/*
 * Callback that receives a loaded list of match teasers and folds it into the table screen state
 * through the Orbit intent it captures.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelLoadTournamentTeasersClosure2x4(
    private val intent: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel,
) : suspend (List<MatchTeaserUIModel>) -> Unit {
    override suspend fun invoke(teasers: List<MatchTeaserUIModel>) {
        // The state change is built by a separate closure object, which is given the view model
        // and this list.
        intent.reduce(TableViewModelLoadTournamentTeasersClosure2x4x1(viewModel, teasers))
    }
}
