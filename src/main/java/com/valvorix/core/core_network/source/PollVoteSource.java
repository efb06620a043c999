package com.valvorix.core.core_network.source;

import com.valvorix.common.common_models.domain.match_new.MatchPollOption;

/**
 * Suspending match poll fetch and vote.
 */
public interface PollVoteSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchMatchPolls(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object voteMatchPoll(java.lang.String id, MatchPollOption option,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
