/*
 * Suspend callback that ignores the Throwable it receives and reduces state through
 * LoadPopularPostsErrorReducer, which delegates to the view model's stateReducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedPostsViewModelLoadPopularPostsClosure1x2(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
    private val viewModel: ClubFeedPostsViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * Every exception type leads to the same state change, because e is never inspected.
     */
    override suspend operator fun invoke(e: Throwable) {
        intent.reduce(LoadPopularPostsErrorReducer(viewModel))
    }
}
