package com.valvorix.common.common_bl.matches.domain;

import com.valvorix.common.common_models.domain.match_new.MatchPollOption;
import kotlin.coroutines.Continuation;

/**
 * Suspending vote submission that needs both a match id and the chosen poll option.
 */
public interface PollVoteSubmitter {

    /**
     * The Object return is the outcome or the suspension marker; the continuation receives the
     * result.
     */
    Object submitPollVote(String matchId, MatchPollOption matchPollOption, Continuation continuation);
}
