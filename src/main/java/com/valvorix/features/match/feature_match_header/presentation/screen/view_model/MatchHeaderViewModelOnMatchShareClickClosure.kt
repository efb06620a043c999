/*
 * Handles a share click by posting a ShareLinkEffect with the link held in the current screen
 * state; the state itself is left as it is.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MatchHeaderViewModelOnMatchShareClickClosure : suspend (SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>) {
        // The link is read when the click is handled, so the effect carries whatever shareLink
        // value the latest reduce left.
        intent.postSideEffect(MatchHeaderEffect.ShareLinkEffect(link = intent.state.shareLink))
    }
}
