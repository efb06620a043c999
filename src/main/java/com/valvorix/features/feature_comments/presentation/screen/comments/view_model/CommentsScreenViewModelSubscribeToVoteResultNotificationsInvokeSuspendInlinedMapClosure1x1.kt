/*
 * A cold Flow that turns vote requests into screen states. Nothing happens until collect is
 * called, and each collect starts a fresh collection of source, with the downstream collector
 * wrapped in VoteResultMappingCollector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentsScreenViewModelSubscribeToVoteResultNotificationsInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<VoteRequest>,
    private val model: CommentsScreenViewModel,
    private val intentContext: SimpleSyntax<CommentsScreenState, *>
) : Flow<CommentsScreenState> {
    override suspend fun collect(collector: FlowCollector<CommentsScreenState>) {
        // Each VoteRequest from source is mapped to one CommentsScreenState and emitted to
        // collector, one to one and in order.
        source.collect(VoteResultMappingCollector(collector, model, intentContext))
    }
}
