/*
 * Turns a flow of VoteRequest into a flow of ContentScreenState without flow operators. Collecting
 * it collects the upstream and feeds each request to a VoteResultMapCollector, which holds the
 * downstream collector, the view model and the intent context.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class SubscribeToVoteResultNotificationsMap(
    private val upstream: Flow<VoteRequest>,
    private val viewModel: PostViewModel,
    private val syntaxContext: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : Flow<ContentScreenState> {
    /**
     * Each call starts a fresh upstream collection with a new VoteResultMapCollector, so the flow
     * stays cold.
     */
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        upstream.collect(
            VoteResultMapCollector(
                collector = collector,
                viewModel = viewModel,
                intent = syntaxContext,
            ),
        )
    }
}
