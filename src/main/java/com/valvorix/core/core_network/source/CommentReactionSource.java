package com.valvorix.core.core_network.source;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.comments.CommentModel;

/**
 * Suspending reactions and reports on comments, each scoped by content type.
 */
public interface CommentReactionSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object addReaction(java.lang.String commentId, java.lang.String reaction,
            ContentType contentType, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * parentId identifies the parent when the comment is a reply.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object updateReaction(java.lang.String commentId, java.lang.String reaction,
            ContentType contentType, java.lang.String parentId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Sends the full comment model along with the reason.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object reportComment(java.lang.String commentId, ContentType contentType,
            CommentModel comment, java.lang.String reason, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object removeReaction(java.lang.String commentId, ContentType contentType,
            java.lang.String reaction, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
