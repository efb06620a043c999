/*
 * Reducer that builds screen state from a loaded page of discussion comments plus the discussion's
 * main info. It does this through the view model's stateReducer.applyCommentsPage.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Receives the intent so it can read the current state from it. It also takes the page data and
 * the main info, which stay fixed after construction.
 */
internal class WithLoadedCommentsReducer(
    private val viewModel: DiscussionViewModel,
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val commentsData: DiscussionCommentsData,
    private val mainInfo: DiscussionMainInfoData,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {

    override fun invoke(
        reduce: SimpleContext<DiscussionScreenState>,
    ): DiscussionScreenState {
        // Named arguments map the stored fields onto applyCommentsPage: mainInfo goes in as data,
        // and the state is taken from the intent rather than from reduce.
        return viewModel.stateReducer.applyCommentsPage(
            state = intent.state,
            commentsData = commentsData,
            data = mainInfo
        )
    }
}
