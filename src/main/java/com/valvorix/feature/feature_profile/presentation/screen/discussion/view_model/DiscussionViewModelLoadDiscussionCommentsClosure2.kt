/*
 * Success callback for loading discussion comments. It keeps the discussion's main info fixed at
 * construction. When a comments page arrives, it records that page's pagination cursor on the view
 * model and then replaces the screen state with one built from the page and the main info.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscussionViewModelLoadDiscussionCommentsClosure2(
    private val viewModel: DiscussionViewModel,
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val mainInfo: DiscussionMainInfoData,
) : suspend (DiscussionCommentsData) -> Unit {

    override suspend fun invoke(commentsData: DiscussionCommentsData) {
        // This overwrites any cursor from an earlier page with this page's endCursor, and it
        // happens before the state is reduced.
        viewModel.pageCursor = commentsData.paginationInfo.endCursor
        // The reducer gets the intent as well as the page, because it reads the current state from
        // the intent rather than from its reduce context.
        intent.reduce(
            WithLoadedCommentsReducer(
                viewModel = viewModel,
                intent = intent,
                commentsData = commentsData,
                mainInfo = mainInfo
            )
        )
    }
}
