/*
 * Posts an OpenLink side effect holding the shareLink read from the current state of the intent
 * scope passed to each call; unlike the other helpers, it keeps no scope of its own.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesIntent
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShareIntentLambda {
    suspend operator fun invoke(intent: SimpleSyntax<ClubMatchesScreenState, ClubMatchesIntent>) {
        intent.postSideEffect(ClubMatchesIntent.OpenLink(intent.state.shareLink))
    }
}
