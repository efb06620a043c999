/*
 * Routes a vote to the view model: the string, VoteRatingModel and VoteResult arguments reach
 * makeVote in the same order, with no checks or conversion here.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class MakeVoteAction(private val viewModel: CommentsScreenViewModel) : (String, VoteRatingModel, VoteResult) -> Unit {
    override fun invoke(p1: String, p2: VoteRatingModel, p3: VoteResult) {
        viewModel.makeVote(p1, p2, p3)
    }
}
