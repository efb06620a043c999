/*
 * Callback that receives the result of the swipe-menu check and posts ShowSwipeItemAnimationState
 * through the captured SimpleSyntax only when that result is true. A false value posts nothing and
 * leaves the screen state unchanged.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AllMatchesViewModelCheckShouldShowSwipeMenuClosure1x1(
    private val intent: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(showSwipeMenu: Boolean) {
        if (showSwipeMenu) {
            intent.postSideEffect(AllMatchesSideEffect.ShowSwipeItemAnimationState)
        }
    }
}
