package com.valvorix.core.core_network.source;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.vote.VoteResult;

/**
 * Suspending write of a vote result for content.
 */
public interface VoteRequestSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object setVoteResult(java.lang.String id, ContentType contentType, VoteResult result,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
