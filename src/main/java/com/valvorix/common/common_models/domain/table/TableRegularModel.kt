package com.valvorix.common.common_models.domain.table

data class TableRegularModel(
    val name: String,
    val awayMatches: List<MatchBriefModel>,
    val homeMatches: List<MatchBriefModel>,
    val allMatches: List<MatchBriefModel>,
) {
    /**
     * Only allMatches is checked, so a row whose home and away lists hold matches while allMatches
     * is empty counts as having none.
     */
    fun hasMatches(): Boolean = allMatches.isNotEmpty()
}
