/*
 * Suspend function that ignores the favorite list it receives and only calls the view model's
 * onInitialLoadComplete.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData

internal class ClubMatchesViewModelInitialLoadingClosure1x2x8(
    private val viewModel: ClubMatchesViewModel,
) : suspend (List<FavoriteMatchData>) -> Unit {
    override suspend fun invoke(info: List<FavoriteMatchData>) = viewModel.onInitialLoadComplete()
}
