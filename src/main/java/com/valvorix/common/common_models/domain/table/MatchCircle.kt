/*
 * Links a match id to its result state, which stays null when no result is set.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.MatchResultState

data class MatchCircle(
    val matchId: String,
    val result: MatchResultState?,
)
