/*
 * Identifies a team in a transfer by its ids, its name and its country icon.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransfersTeam(
    val id: String,
    val tagId: String,
    val name: String,
    val countryIcon: String
)
