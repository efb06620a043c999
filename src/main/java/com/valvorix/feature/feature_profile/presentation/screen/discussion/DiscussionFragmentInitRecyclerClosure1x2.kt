/*
 * Bundles makeVote as a three-argument callback: the string, the VoteRatingModel and the
 * VoteResult given to invoke reach the view model in that exact order, with nothing added or
 * dropped.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x2(
    private val receiver: DiscussionViewModel,
) : Function3<String, VoteRatingModel, VoteResult, Unit> {

    override fun invoke(
        p0: String,
        p1: VoteRatingModel,
        p2: VoteResult,
    ) {
        receiver.makeVote(p0, p1, p2)
    }
}
