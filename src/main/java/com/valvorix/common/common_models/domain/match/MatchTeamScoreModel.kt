/*
 * Pairs a team with its goal and penalty counts.
 */
package com.valvorix.common.common_models.domain.match

class MatchTeamScoreModel(
    val team: TeamModel,
    val goals: Int,
    val penalties: Int
) {
    /**
     * Goals are ignored; only a nonzero penalties count yields true.
     */
    fun hasScore(): Boolean = penalties != 0
}
