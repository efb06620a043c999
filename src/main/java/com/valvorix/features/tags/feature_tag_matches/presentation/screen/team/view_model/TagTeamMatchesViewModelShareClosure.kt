/*
 * Share handler that posts a one-off ShareAction side effect carrying the current state's
 * shareLink to the UI; it leaves the screen state unchanged.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class TagTeamMatchesViewModelShareClosure :
    suspend (SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>) {
        // The link is read at invoke time, so a link set by an earlier reduction is the one that
        // gets shared.
        intent.postSideEffect(
            TagTournamentMatchesEvent.ShareAction(
                intent.state.shareLink,
            ),
        )
    }
}
