/*
 * The contract for reaching the VoteInteractor from the vote core graph.
 */
package com.valvorix.features.feature_vote_core.di;

import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;

public interface VoteCoreComponent {
    VoteInteractor getVoteInteractor();
}
