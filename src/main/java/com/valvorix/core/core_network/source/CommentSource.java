package com.valvorix.core.core_network.source;

/**
 * Suspending comment fetch, post and reply paging.
 */
public interface CommentSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchComments(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object postComment(java.lang.String id, java.lang.String type, java.lang.String text,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * limit is a nullable Integer and cursor is a string for paging replies.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchCommentReplies(java.lang.String id, java.lang.String commentId,
            java.lang.Integer limit, java.lang.String cursor, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
