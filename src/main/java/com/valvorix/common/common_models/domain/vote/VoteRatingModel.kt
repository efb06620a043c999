/*
 * Pairs a self vote result with an integer rating.
 */
package com.valvorix.common.common_models.domain.vote

data class VoteRatingModel(
    val selfVoteResult: VoteResult,
    val voteRating: Int
) {
    companion object {
        /**
         * Builds a fresh instance each call, with UNKNOWN and a rating of 0.
         */
        fun getDefault(): VoteRatingModel {
            return VoteRatingModel(
                selfVoteResult = VoteResult.UNKNOWN,
                voteRating = 0
            )
        }
    }
}
