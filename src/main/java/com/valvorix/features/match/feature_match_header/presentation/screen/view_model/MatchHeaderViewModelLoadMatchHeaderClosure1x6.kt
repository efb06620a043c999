/*
 * Receives a MatchPollModel and applies it to the header state by running ApplyPollModelReducer
 * through Orbit's reduce; the step returns nothing.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reduces header state with poll model.
 */
internal class MatchHeaderViewModelLoadMatchHeaderClosure1x6(
    private val syntax: SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>,
    private val model: MatchHeaderViewModel,
) : suspend (MatchPollModel) -> Unit {
    override suspend fun invoke(pollModel: MatchPollModel) {
        // A new reducer is built on each call, bound to this pollModel; the state itself is read
        // only when reduce runs it.
        syntax.reduce(ApplyPollModelReducer(model, pollModel))
    }
}
