package com.example.feature_comments_api.domain.interactor.action;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.comments.CommentModel;

import kotlin.coroutines.Continuation;

/**
 * Holds a comment action that is not sent yet, with an on/off switch and an editable label.
 */
public interface PendingActionStore {
    boolean isEnabled();

    String getLabel();

    void setLabel(String value);

    /**
     * Suspend call that sends the held action for a comment; the full CommentModel goes with its
     * id.
     */
    Object submitCommentAction(String commentId, ContentType contentType, CommentModel comment, Continuation continuation);
}
