package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Flow that maps each [VoteRequest] to an updated feed state with a successful vote result.
 *
 * @param source Upstream Flow of VoteRequest
 * @param viewModel Reference to MainFeedViewModel for stateReducer access
 * @param context Orbit SimpleSyntax for accessing current state
 */
class VoteResultMappingFlow(
    private val source: Flow<VoteRequest>,
    private val viewModel: MainFeedViewModel,
    private val context: SimpleSyntax<MainFeedState, SideEffect>,
) : Flow<MainFeedState> {
    override suspend fun collect(collector: FlowCollector<MainFeedState>) {
        // Every collect starts a separate collection of source with a new mapping collector.
        // Requests are mapped in order, in the collecting coroutine.
        source.collect(VoteResultMappingCollector(collector, viewModel, context))
    }
}
