/*
 * Lists the one-shot events the post screen can post alongside ContentScreenState, the side-effect
 * type in the SimpleSyntax that the vote blocks use. Events with no payload are singleton objects.
 * Events that carry a position, text or ComplaintStatus are data classes, so two with equal
 * payloads compare equal.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * Sealed, so a when over PostSideEffect can be exhaustive without an else branch, and adding a
 * member makes every such when handle it.
 */
sealed interface PostSideEffect {
    object NavigateBack : PostSideEffect

    object Retry : PostSideEffect

    data class ScrollToPosition(val position: Int) : PostSideEffect

    data class SetInput(val text: String) : PostSideEffect

    object Send : PostSideEffect

    object Refresh : PostSideEffect

    object ClickReport : PostSideEffect

    object Dismiss : PostSideEffect

    data class ShowReportSuccessful(
        val status: ComplaintStatus,
    ) : PostSideEffect

    object ClickMore : PostSideEffect

    object ClickShare : PostSideEffect

    object LoadVote : PostSideEffect

    object EditCommentSubmit : PostSideEffect

    data class EditCommentTextChanged(val text: String) : PostSideEffect

    object ComplaintSent : PostSideEffect

    data class ComplaintStatusUpdated(val status: ComplaintStatus) : PostSideEffect

    object ShowEditCommentError : PostSideEffect

    object ShowDeleteCommentError : PostSideEffect

    object ErrorSideEffect : PostSideEffect

    object SendCommentError : PostSideEffect

    object ShowFooterError : PostSideEffect

    object ShowLoadError : PostSideEffect
}
