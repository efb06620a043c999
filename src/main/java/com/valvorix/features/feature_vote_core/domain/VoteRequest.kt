/*
 * Carries one published vote change: the content it concerns, the sender's self filter and the
 * resulting rating.
 */
package com.valvorix.features.feature_vote_core.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

class VoteRequest(
    val contentId: String,
    val contentType: ContentType,
    val selfFilter: String,
    val voteRatingModel: VoteRatingModel,
)
