/*
 * Success handler for a post report: once a ComplaintStatus arrives, it posts ShowReportSent as a
 * side effect through the captured intent scope and does not change screen state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MatchViewModelOnPostReportClickClosure1x1(
    private val intentScope: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
) : suspend (ComplaintStatus) -> Unit {

    /**
     * The status value is never read, so every returned status leads to the same confirmation
     * effect.
     */
    override suspend fun invoke(complaintStatus: ComplaintStatus) {
        intentScope.postSideEffect(MatchHomeEffect.ShowReportSent)
    }
}
