package com.valvorix.features.feature_comments.domain.repository;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.comments.CommentModel;

import kotlin.coroutines.Continuation;

/**
 * Write operations for comments. Each method is a suspend-style call that takes a Continuation and
 * returns an Object result.
 */
public interface CommentsRepository {
    Object addComment(String content, String userId, ContentType type, Continuation continuation);

    /**
     * Argument order is reply text, then the parent comment id, then the type, then the user. Both
     * the id and the user are Strings, so swapping them is not caught at compile time.
     */
    Object addReply(String reply, String commentId, ContentType type, String userId, Continuation continuation);

    /**
     * Edits need the content id and type, plus the existing CommentModel and the new text.
     */
    Object editComment(String contentId, ContentType contentType, CommentModel commentModel, String content, Continuation continuation);
}
