/*
 * Suspend callback that takes favorite-match records and commits them to the screen state with a
 * single reduce step running ApplyFavoriteInfoReducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamMatchesViewModelInitialLoadingClosure1x8(
    private val intent: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>,
    private val model: TagTeamMatchesViewModel,
) : suspend (List<FavoriteMatchData>) -> Unit {
    /**
     * A new reducer is built on each call, so each call applies only the list it received. The
     * state that reducer returns replaces the container's current state.
     */
    override suspend fun invoke(info: List<FavoriteMatchData>) {
        intent.reduce(ApplyFavoriteInfoReducer(model, info))
    }
}
