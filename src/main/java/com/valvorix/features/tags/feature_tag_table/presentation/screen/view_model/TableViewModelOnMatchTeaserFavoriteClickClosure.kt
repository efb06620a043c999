/*
 * Favorite toggle for a single match teaser: it checks the favorite id set in the current screen
 * state and asks the view model to add or remove that match.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TableViewModelOnMatchTeaserFavoriteClickClosure(
    private val match: MatchTeaserUIModel,
    private val viewModel: TableViewModel,
) : suspend (SimpleSyntax<TableScreenState, *>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<TableScreenState, *>) {
        // Membership is checked by matchId against the state at call time, so a match already in
        // the set is removed and any other match is added.
        if (syntax.state.favoriteMatchesIds.contains(match.matchId)) {
            viewModel.removeFavoriteMatch(match)
        } else {
            viewModel.addFavoriteMatch(match)
        }
    }
}
