package com.valvorix.core.core_network.source;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.comments.SortType;

/**
 * Suspending news fetches.
 */
public interface NewsSource {

    /**
     * The timestamp is a long passed with the id.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchNewsItem(java.lang.String id, long timestamp,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchNewsList(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchNewsByCategory(int limit, java.lang.String categoryId,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTopNews(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Combines cursor and limit paging with sort order, content type and a filter string.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchNewsFeed(java.lang.String id, java.lang.String parentId,
            ContentType contentType, SortType sortType, java.lang.String cursor, int limit, java.lang.String filter,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchNewsTags(java.lang.String id, java.lang.String type,
            java.lang.String cursor, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
