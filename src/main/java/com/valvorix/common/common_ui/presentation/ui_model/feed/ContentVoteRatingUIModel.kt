/*
 * Pairs the user's own vote result with an integer rating, compared by value.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.vote.VoteResult

data class ContentVoteRatingUIModel(val selfVoteResult: VoteResult, val voteRating: Int)
