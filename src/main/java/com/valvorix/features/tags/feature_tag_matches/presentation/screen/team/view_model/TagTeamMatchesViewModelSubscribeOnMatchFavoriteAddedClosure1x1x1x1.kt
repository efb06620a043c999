/*
 * Reducer applied when a favorite-added domain event arrives: it pulls the match id out of the
 * event payload and adds it to the favorites in the screen state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamMatchesViewModelSubscribeOnMatchFavoriteAddedClosure1x1x1x1(
    private val model: TagTeamMatchesViewModel,
    private val safeCast: DomainEvent,
) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    override fun invoke(reduce: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState {
        // The cast is unchecked: a payload that is not FavoriteMatchData throws ClassCastException
        // during the reduction.
        val matchId = (safeCast.payload.identity() as FavoriteMatchData).matchId
        return model.screenStateReducer.addFavoriteMatch(reduce.state, matchId)
    }
}
