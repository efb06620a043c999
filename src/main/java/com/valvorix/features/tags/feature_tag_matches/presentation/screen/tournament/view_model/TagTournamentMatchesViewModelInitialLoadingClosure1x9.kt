/*
 * Ends initial loading by calling the view model's finishLoading. The favourite list it receives
 * is ignored, and this class runs no reduce of its own.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData

internal class TagTournamentMatchesViewModelInitialLoadingClosure1x9(
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (List<FavoriteMatchData>) -> Unit {

    override suspend fun invoke(info: List<FavoriteMatchData>) {
        viewModel.finishLoading()
    }
}
