/*
 * Posts a share side effect carrying the screen state's share link and leaves the state itself
 * unchanged.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class TagTournamentMatchesViewModelShareClosure :
    suspend (SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesEvent>) -> Unit {
    /**
     * intent.state is read when the closure runs, so the posted link is whichever shareLink the
     * state holds at that moment. The UI receives it through Orbit's side-effect channel.
     */
    override suspend fun invoke(intent: SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesEvent>) =
        intent.postSideEffect(TagTournamentMatchesEvent.ShareAction(intent.state.shareLink))
}
