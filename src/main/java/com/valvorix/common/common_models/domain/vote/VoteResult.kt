/*
 * Lists up and down outcomes plus UNKNOWN, which VoteRatingModel's default uses.
 */
package com.valvorix.common.common_models.domain.vote

enum class VoteResult {
    VOTE_UP,
    VOTE_DOWN,
    UNKNOWN
}
