/*
 * Pairs an id with its list of MatchTab values.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchShortInfoModel(
    val id: String,
    val tabs: List<MatchTab>
)
