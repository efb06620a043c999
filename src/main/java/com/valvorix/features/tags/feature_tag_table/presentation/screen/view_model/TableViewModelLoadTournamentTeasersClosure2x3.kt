/*
 * Wraps a step that takes a teaser list and returns the favorite matches loaded by the view
 * model's matchListLoader. The result type therefore changes from teasers to FavoriteMatchData.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData

internal class TableViewModelLoadTournamentTeasersClosure2x3(
    private val viewModel: TableViewModel,
) : suspend (List<TeaserMatchModel>) -> List<FavoriteMatchData> {
    // The loaded teasers are not needed here
    override suspend fun invoke(teasers: List<TeaserMatchModel>): List<FavoriteMatchData> =
        viewModel.matchListLoader.loadMatchList()
}
