package com.valvorix.core.core_network.source;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.comments.SortType;
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel;

/**
 * Suspending comment count and paged comment and reply loading.
 */
public interface CommentsPageSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchCommentsCount(java.lang.String id, int limit, int offset,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Combines cursor, limit and offset paging with sort order; parentId scopes the page to a
     * thread.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchCommentsPage(java.lang.String id, ContentType contentType,
            SortType sortType, java.lang.String cursor, int limit, int offset, java.lang.String parentId,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Takes both a pagination model and a cursor.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchReplies(java.lang.String commentId, java.lang.String parentId,
            ContentType contentType, int limit, CommentsPaginationModel pagination, java.lang.String cursor,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
