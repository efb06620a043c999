/*
 * Vote-change callback whose handler ignores both the rating and the user's vote and returns Unit.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

internal object CommentsDelegatesCommentResponseClosure : (Long, Boolean?) -> Unit {

    override fun invoke(voteRating: Long, rateByUser: Boolean?) {
        onVoteChanged(voteRating, rateByUser)
    }

    fun onVoteChanged(voteRating: Long, rateByUser: Boolean?) = Unit
}
