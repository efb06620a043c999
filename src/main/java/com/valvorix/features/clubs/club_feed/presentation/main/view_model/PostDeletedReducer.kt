/*
 * Reducer that passes the current state and the post id captured at construction to the view
 * model's stateReducer.withPostDeleted. The id is empty when the event payload was not a String.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDeletedReducer(
    private val model: ClubFeedMainViewModel,
    private val postId: String,
) : (SimpleContext<ClubFeedMainState>) -> ClubFeedMainState {
    override fun invoke(scope: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return model.stateReducer.withPostDeleted(state = scope.state, id = postId)
    }
}
