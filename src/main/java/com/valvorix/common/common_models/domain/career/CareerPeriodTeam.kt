/*
 * Immutable team record for a career period, holding ids, name, icon, TeamType and TeamClassType;
 * every field is required.
 */
package com.valvorix.common.common_models.domain.career

import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType

data class CareerPeriodTeam(
    val id: String,
    val tagId: String,
    val name: String,
    val type: TeamType,
    val classType: TeamClassType,
    val icon: String,
)
