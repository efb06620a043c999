/*
 * Step for loaded header data: it passes the MatchHeaderData it receives to SetHeaderDataReducer
 * and applies it through Orbit's reduce, returning nothing.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reduces state to apply the loaded header model.
 */
internal class MatchHeaderViewModelLoadMatchHeaderClosure1x4(
    private val syntax: SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>,
    private val model: MatchHeaderViewModel,
) : suspend (MatchHeaderData) -> Unit {
    override suspend fun invoke(headerData: MatchHeaderData) {
        // The reducer reads scope.state when Orbit runs it, so withHeaderData starts from whatever
        // state the earlier reduces left.
        syntax.reduce(SetHeaderDataReducer(model, headerData))
    }
}
