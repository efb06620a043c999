/*
 * Couples a player's key statistic with the data of their latest team season and its team id.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.player.TeamSeasonWithTeamIdData
import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic

data class PersonDataWithKeyStatistic(
    val keyStatisticModel: PlayerKeyStatistic, val latestTeamSeasonWithTeamIdModel: TeamSeasonWithTeamIdData
) {
    /**
     * The string form is labelled PersonDataWithKeyStatisticModel, not the class name, so log
     * searches must use that text.
     */
    override fun toString(): String {
        return "PersonDataWithKeyStatisticModel(keyStatisticModel=$keyStatisticModel, latestTeamSeasonWithTeamIdModel=$latestTeamSeasonWithTeamIdModel)"
    }
}
