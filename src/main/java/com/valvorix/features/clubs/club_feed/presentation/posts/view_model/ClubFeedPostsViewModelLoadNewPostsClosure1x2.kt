/*
 * Acts as a suspend callback that takes a Throwable, discards it, and applies a single state
 * reduction through the captured Orbit intent.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedPostsViewModelLoadNewPostsClosure1x2(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
    private val viewModel: ClubFeedPostsViewModel,
) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(e: Throwable) {
        // The reducer gets only the view model, so the new state cannot depend on which exception
        // arrived.
        intent.reduce(ClubFeedPostsViewModelLoadNewPostsClosure1x2x1(viewModel))
    }
}
