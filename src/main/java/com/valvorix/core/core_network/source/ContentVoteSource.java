package com.valvorix.core.core_network.source;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.vote.VoteResult;

/**
 * Suspending vote operations; each method returns its result through the continuation.
 */
public interface ContentVoteSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchById(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object submitVote(java.lang.String contentId, ContentType contentType,
            VoteResult result, int pollOptionId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchByContent(java.lang.String contentId, java.lang.String contentType,
            ContentType resultType, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchCount(java.lang.String contentId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Page is a plain int; the range of valid page numbers is left to implementations.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchPage(java.lang.String articleId, int page, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
