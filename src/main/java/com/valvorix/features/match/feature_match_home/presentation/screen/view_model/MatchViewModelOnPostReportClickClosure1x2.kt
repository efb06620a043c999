/*
 * Failure handler for a post report: it posts ShowReportError through the captured intent scope.
 * This is a report-specific effect, unlike the generic ShowUnknownError that the delete and
 * temporary-ban failure handlers post.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MatchViewModelOnPostReportClickClosure1x2(
    private val intentScope: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
) : suspend (Throwable) -> Unit {

    /**
     * Whatever the throwable is, the same effect is emitted and the state stays as it was.
     */
    override suspend fun invoke(throwable: Throwable) {
        intentScope.postSideEffect(MatchHomeEffect.ShowReportError)
    }
}
