/*
 * Maps a Flow of VoteRequest to ProfilePostsState by wrapping each collector in a
 * VoteResultMappingCollector. Nothing runs until collect is called.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfilePostsViewModelSubscribeToVoteResultNotificationsInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<VoteRequest>,
    private val viewModel: ProfilePostsViewModel,
    private val intent: SimpleSyntax<ProfilePostsState, *>,
) : Flow<ProfilePostsState> {
    override suspend fun collect(collector: FlowCollector<ProfilePostsState>) {
        // Each collect call starts a new collection of upstream, so every VoteRequest is mapped
        // once per collector, and upstream exceptions propagate out of collect.
        upstream.collect(VoteResultMappingCollector(collector, viewModel, intent))
    }
}
