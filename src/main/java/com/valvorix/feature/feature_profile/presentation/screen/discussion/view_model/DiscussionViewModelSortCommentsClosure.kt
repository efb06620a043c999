/*
 * Replaces the thread's comment list with a freshly ordered first page. The interactor is called
 * with the view model's threadId and the loaded thread. On success it stores the new end cursor in
 * pageCursor and updates state through applySortOrder; on failure it passes the error to
 * setLoadError.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reloads the thread's comments from the first page in the chosen order; NEWEST asks for NEW,
 * OLDEST for AT_FIRST.
 */
internal class DiscussionViewModelSortCommentsClosure(
    private val sortType: DiscussionCommentsSortUIType,
    private val viewModel: DiscussionViewModel,
) : suspend (SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) {
        // Sorting needs the loaded thread as common arguments, as paging does.
        val threadContent = intent.state.threadContent ?: return
        // The when is used as an expression over the UI enum, so it must be exhaustive: a new sort
        // option will not compile until it is mapped to a SortType here.
        val sort = when (sortType) {
            DiscussionCommentsSortUIType.NEWEST -> SortType.NEW
            DiscussionCommentsSortUIType.OLDEST -> SortType.AT_FIRST
        }
        viewModel.getDiscussionCommentsInteractor.execute(
            contentId = viewModel.threadId,
            commonArgs = threadContent,
            initialPage = null,
            sortType = sort
        ).onSuccessSuspend { data ->
            viewModel.pageCursor = data.paginationInfo.endCursor
            // pageCursor is written before the reduce, so any request that reads it after the new
            // state is published uses this load's end cursor rather than the previous order's.
            intent.reduce { viewModel.stateReducer.applySortOrder(state, data, sort) }
        }.onErrorSuspend { error ->
            intent.reduce { viewModel.stateReducer.setLoadError(state, error) }
        }
    }
}
