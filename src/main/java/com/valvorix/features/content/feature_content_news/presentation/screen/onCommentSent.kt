/*
 * Builds the Orbit intent block that runs after a comment is sent: it records an analytics call,
 * inserts the comment into state, posts NavigateBack, and calls notifyCommentAdded with newsId,
 * NEWS and this model's selfNotificationsFilter.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * After a 250 ms pause, the block looks up the comment by id in the state as it stands then. If
 * insertComment placed it at index 3, the screen gets ScrollToPosition(3); if it is absent (-1),
 * nothing is posted.
 */
internal suspend fun NewsViewModel.onCommentSent(
    comment: CommentModel
): suspend SimpleSyntax<ContentScreenState, NewsScreenSideEffect>.() -> Unit = {
    commentsAnalyticsInteractor.trackDeleteClicked(comment.id)

    reduce(reduceAddedComment(comment))

    postSideEffect(NewsScreenSideEffect.NavigateBack)

    commentsCountNotificationInteractor.notifyCommentAdded(
        newsId,
        ContentType.NEWS,
        selfNotificationsFilter,
        comment
    )

    delay(250)
    val index = state.data.indexOfFirst { it.id == comment.id }
    if (index != -1) postSideEffect(NewsScreenSideEffect.ScrollToPosition(position = index))
}
