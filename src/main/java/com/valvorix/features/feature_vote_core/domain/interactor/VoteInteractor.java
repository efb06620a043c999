package com.valvorix.features.feature_vote_core.domain.interactor;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.vote.VoteRatingModel;
import com.valvorix.common.common_models.domain.vote.VoteResult;

import kotlin.coroutines.Continuation;

/**
 * Vote operations for a piece of content, identified by its id, its content type and an extra
 * string.
 */
public interface VoteInteractor {
    Object makeVote(String id, ContentType contentType, VoteResult voteResult, VoteRatingModel voteRatingModel, String extra, Continuation continuation);

    kotlinx.coroutines.flow.c subscribeToVoteChanges(String id, ContentType contentType, String extra);

    /**
     * Helpers for calls that leave out defaulted arguments; each bit in mask marks one argument
     * that was left out.
     */
    abstract class DefaultImpls {
        public static Object makeVote$default(VoteInteractor voteInteractor, String id, ContentType contentType, VoteResult voteResult, VoteRatingModel voteRatingModel, String extra, Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call with defaults, which this path does not
            // support.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: makeVote");
            }
            // Bit 16 is the fifth argument, extra, which defaults to an empty string when left
            // out.
            if ((mask & 16) != 0) {
                extra = "";
            }
            return voteInteractor.makeVote(id, contentType, voteResult, voteRatingModel, extra, continuation);
        }

        public static kotlinx.coroutines.flow.c subscribeToVoteChanges$default(VoteInteractor voteInteractor, String id, ContentType contentType, String extra, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeToVoteChanges");
            }
            // Bit 1 is the first argument, id, which defaults to an empty string when left out.
            if ((mask & 1) != 0) {
                id = "";
            }
            return voteInteractor.subscribeToVoteChanges(id, contentType, extra);
        }
    }
}
