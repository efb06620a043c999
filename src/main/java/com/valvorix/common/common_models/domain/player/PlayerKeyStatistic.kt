/*
 * Holds a player's headline figures for one season, where any count and the position may be
 * absent. Equality and hashing cover all eight fields, and PlayersPosition's own equals decides
 * whether two positions match.
 */
package com.valvorix.common.common_models.domain.player

import com.valvorix.common.common_models.domain.match.PlayersPosition

class PlayerKeyStatistic(
    val seasonName: String,
    val playersPosition: PlayersPosition?,
    val matchesPlayed: Int?,
    val goalsScored: Int?,
    val assists: Int?,
    val cleanSheet: Int?,
    val saves: Int?,
    val goalsConceded: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerKeyStatistic) return false

        if (seasonName != other.seasonName) return false
        if (playersPosition != other.playersPosition) return false
        // Nullable Ints are compared by value, so null and 0 count as different.
        if (matchesPlayed != other.matchesPlayed) return false
        if (goalsScored != other.goalsScored) return false
        if (assists != other.assists) return false
        if (cleanSheet != other.cleanSheet) return false
        if (saves != other.saves) return false
        if (goalsConceded != other.goalsConceded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seasonName.hashCode()
        result = 31 * result + (playersPosition?.hashCode() ?: 0)
        // Null maps to 0 and an Int hashes to itself, so goalsScored null and goalsScored 0 give
        // the same hash; equals still tells them apart, so the two values only share a bucket.
        result = 31 * result + (matchesPlayed?.hashCode() ?: 0)
        result = 31 * result + (goalsScored?.hashCode() ?: 0)
        result = 31 * result + (assists?.hashCode() ?: 0)
        result = 31 * result + (cleanSheet?.hashCode() ?: 0)
        result = 31 * result + (saves?.hashCode() ?: 0)
        result = 31 * result + (goalsConceded?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlayerKeyStatisticModel(seasonName=$seasonName, playersPosition=$playersPosition, matchesPlayed=$matchesPlayed, goalsScored=$goalsScored, assists=$assists, cleanSheet=$cleanSheet, saves=$saves, goalsConceded=$goalsConceded)"
    }
}
