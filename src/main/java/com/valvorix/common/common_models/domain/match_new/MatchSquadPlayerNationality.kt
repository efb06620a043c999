/*
 * Pairs a country name with its flag string; each player holds a list of these.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchSquadPlayerNationality(
    val countryName: String,
    val countryFlag: String
)
