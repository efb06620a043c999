/*
 * Records one injury spell, with its type, days and games missed, start, optional end and team
 * logo, and gives it value equality over all six fields.
 */
package com.valvorix.common.common_models.domain.player

class PlayerInjury(
    val type: String,
    val daysMissed: Int,
    val gamesMissed: Int,
    val startDate: String,
    val endDate: String?,
    val teamLogo: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerInjury) return false

        if (type != other.type) return false
        if (daysMissed != other.daysMissed) return false
        if (gamesMissed != other.gamesMissed) return false
        if (startDate != other.startDate) return false
        // An endDate that is null on one side only makes the two injuries unequal; dates are
        // compared as plain text.
        if (endDate != other.endDate) return false
        if (teamLogo != other.teamLogo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + daysMissed
        result = 31 * result + gamesMissed
        result = 31 * result + startDate.hashCode()
        // A null endDate contributes 0, so the hash stays defined while the injury has no end.
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + teamLogo.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerInjuryData(type=$type, daysMissed=$daysMissed, gamesMissed=$gamesMissed, startDate=$startDate, endDate=$endDate, teamLogo=$teamLogo)"
    }
}
