/*
 * Supplies an Orbit reduce lambda that writes a favorite match list into the current screen state
 * through stateReducer.setFavoriteMatches. The list is captured when the object is built, so every
 * invocation applies the same list.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TableViewModelLoadTournamentTeasersClosure2x4x1(
    private val viewModel: TableViewModel,
    private val favoriteMatches: List<FavoriteMatchData>,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(context: SimpleContext<TableScreenState>): TableScreenState =
        viewModel.stateReducer.setFavoriteMatches(context.state, favoriteMatches)
}
