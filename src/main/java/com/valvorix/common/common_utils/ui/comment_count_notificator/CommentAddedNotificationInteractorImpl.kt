/*
 * Publishes comment-added notifications on one shared flow and gives each subscriber its own
 * filtered view of it. Sending switches to the default dispatcher. With no subscribers a
 * notification is dropped, and a slow subscriber makes emit suspend once 16 notifications are
 * buffered.
 */
package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

/**
 * Passes added comments from the screen where they were sent to every screen that shows the same
 * content. No replay: a subscriber only hears of comments added after it subscribed.
 */
class CommentAddedNotificationInteractorImpl(
    private val dispatcherProvider: DispatcherProvider,
) : CommentCountNotificator {

    /**
     * Example of the filter: a subscriber with id 42, any type and articleId a1 drops (42, X, a1),
     * keeps (42, X, a2) and drops (7, X, a2).
     */
    private val notifications = MutableSharedFlow<CommentCountNotification>(extraBufferCapacity = 16)

    /**
     * A notification passes when its content id and type match the given ones (an empty id or a
     * null type matches any) and, when articleId is set, when it was not sent with that same
     * articleId, so a screen that sends and listens with one value does not hear itself.
     */
    override fun subscribeToCommentAddedNotifications(
        parentUnitId: String,
        contentType: ContentType?,
        articleId: String,
    ): Flow<CommentCountNotification> = notifications.filter { notification ->
        (parentUnitId.isEmpty() || notification.contentId == parentUnitId) &&
            (contentType == null || notification.contentType == contentType) &&
            (articleId.isEmpty() || notification.articleId != articleId)
    }

    override suspend fun notifyCommentAdded(
        parentUnitId: String,
        contentType: ContentType,
        articleId: String,
        comment: CommentModel,
    ) {
        withContext(dispatcherProvider.defaultDispatcher) {
            // The notification stores parentUnitId as contentId, which subscribers match against
            // their own parentUnitId.
            notifications.emit(
                CommentCountNotification(
                    contentId = parentUnitId,
                    contentType = contentType,
                    articleId = articleId,
                    comment = comment,
                )
            )
        }
    }
}
