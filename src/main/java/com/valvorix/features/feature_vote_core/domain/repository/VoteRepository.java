package com.valvorix.features.feature_vote_core.domain.repository;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.vote.VoteResult;

import kotlin.coroutines.Continuation;

/**
 * Sends one vote result for a content item; the result arrives through the continuation.
 */
public interface VoteRepository {
    Object submitVote(String id, ContentType contentType, VoteResult voteResult, Continuation continuation);
}
