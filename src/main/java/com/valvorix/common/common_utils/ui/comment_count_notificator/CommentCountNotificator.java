package com.valvorix.common.common_utils.ui.comment_count_notificator;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.comments.CommentModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.c;

/**
 * Subscribers get a flow of comment-added events; notifyCommentAdded is a suspending call that
 * takes a Continuation.
 */
public interface CommentCountNotificator {
    c subscribeToCommentAddedNotifications(String parentUnitId, ContentType contentType, String articleId);

    Object notifyCommentAdded(String parentUnitId, ContentType contentType, String articleId, CommentModel comment, Continuation continuation);

    public abstract class CommentsCountNotificatorFlows {
        // Fills in the default value of every argument whose bit is set in mask
        public static c subscribeToCommentAddedNotifications$default(final CommentCountNotificator commentCountNotificator, final String parentUnitId, final ContentType contentType, final String articleId, final int mask, final Object marker) {
            // A non-null marker means a super call with default arguments, which this helper
            // refuses.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeToCommentAddedNotifications");
            }
            // Bits that are clear pass the caller's argument through unchanged, so a mask of 0
            // forwards all three.
            return commentCountNotificator.subscribeToCommentAddedNotifications(
                    (mask & 1) != 0 ? "" : parentUnitId,
                    (mask & 2) != 0 ? null : contentType,
                    (mask & 4) != 0 ? "" : articleId
            );
        }
    }
}
