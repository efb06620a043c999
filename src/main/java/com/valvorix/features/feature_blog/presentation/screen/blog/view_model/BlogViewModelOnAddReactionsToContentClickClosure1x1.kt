/*
 * A suspending callback run with vote data. It replaces the screen state with the reducer's
 * applyVote result for that vote.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BlogViewModelOnAddReactionsToContentClickClosure1x1 constructor(
    private val intent: SimpleSyntax<BlogState, BlogStateAction>,
    private val model: BlogViewModel,
) : suspend (VoteData) -> Unit {

    override suspend fun invoke(data: VoteData) {
        // Inside reduce, applyVote gets the state that is current when the vote arrives, and the
        // state it returns replaces that one whole.
        intent.reduce {
            model.stateReducer.applyVote(state, data)
        }
    }
}
