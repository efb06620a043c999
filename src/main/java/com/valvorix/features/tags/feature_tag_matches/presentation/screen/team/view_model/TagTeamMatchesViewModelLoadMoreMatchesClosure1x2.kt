/*
 * Suspend callback that receives fetched TagMatchesData and submits one reduce step with
 * AppendMatchesReducer. That reducer passes the data, together with the current state, to
 * screenStateReducer.onMatchesLoaded.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamMatchesViewModelLoadMoreMatchesClosure1x2(
    private val intent: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>,
    private val model: TagTeamMatchesViewModel,
) : suspend (TagMatchesData) -> Unit {
    /**
     * A new reducer is built per call, so each batch of data is applied in its own reduce step
     * against the state current at that moment.
     */
    override suspend fun invoke(matches: TagMatchesData) {
        intent.reduce(AppendMatchesReducer(model, matches))
    }
}
