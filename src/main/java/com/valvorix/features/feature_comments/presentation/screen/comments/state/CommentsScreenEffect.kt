/*
 * One-time events of the comments screen, as opposed to persistent state. The data classes carry a
 * scroll position, input text or complaint status, and the presenter maps several of these events
 * to snackbar messages.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface CommentsScreenEffect {
    object ShowCommentSent : CommentsScreenEffect

    object ShowLoadingError : CommentsScreenEffect

    object ShowMessageEffect : CommentsScreenEffect

    object ShowLoadMoreError : CommentsScreenEffect

    object ClearReplyComment : CommentsScreenEffect

    object ShowEmptyState: CommentsScreenEffect

    object RetryLoading : CommentsScreenEffect

    object RefreshComments : CommentsScreenEffect

    /**
     * The status picks which complaint message `showComplaintSnackbar` shows.
     */
    data class ShowReportSuccessful(val status: ComplaintStatus) : CommentsScreenEffect

    data class ScrollToPosition(val position: Int) : CommentsScreenEffect

    data class SetInput(val text: String) : CommentsScreenEffect

    object ShowVoteErrorEffect : CommentsScreenEffect
}
