/*
 * Short stadium details for a match, including its capacity and the match attendance.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchStadiumShortModel(
    val tagId: String,
    val name: String,
    val capacity: Int,
    val attendance: Int,
    val cityName: String,
    val countryName: String
)
