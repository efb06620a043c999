/*
 * Writes the loaded favourite match data into the screen state with one reduce through the view
 * model's state mapper.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelInitialLoadingClosure1x8(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (List<FavoriteMatchData>) -> Unit {

    override suspend fun invoke(info: List<FavoriteMatchData>) {
        // The list goes in as is, so an empty list reaches withFavoriteInfo the same way as a full
        // one, and the state it returns becomes the new state.
        intent.reduce { viewModel.stateMapper.withFavoriteInfo(state, info) }
    }
}
