package com.valvorix.core.core_network.source;

import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent;

import java.util.List;

/**
 * Suspending news feed queries with tag lists and flags.
 */
public interface NewsFeedSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchNewsFeedPage(List tagIds, java.lang.String id, java.lang.String cursor,
            int limit, int offset, boolean includeMain, boolean includeTop, java.lang.Boolean isMain,
            java.lang.Boolean isTop, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchNewsFiltered(List tagIds, java.lang.String cursor, int limit, int offset,
            boolean includeMain, boolean includeTop, java.lang.Boolean isMain, java.lang.Boolean isTop,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchNewsDetails(java.lang.String id, int limit, int offset,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * The tag set comes from the intent and paging from the cursor.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchNewsByTag(MultipleTagNewsIntent intent, java.lang.String cursor,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object submitNewsComment(java.lang.String id, java.lang.String text, int limit,
            java.lang.String cursor, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
