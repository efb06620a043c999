/*
 * Holds one team recommendation as an id, a url and a name.
 */
package com.valvorix.common.common_models.domain.team

data class TeamInformationRecommendationModel(
    val id: String,
    val url: String,
    val name: String
)
