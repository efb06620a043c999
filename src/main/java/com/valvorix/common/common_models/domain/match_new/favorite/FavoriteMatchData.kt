/*
 * Pairs a match id with a millisecond time, comparing and hashing both fields; it has the same
 * shape as CalendarMatchData, yet an instance of one never equals the other, because equals
 * requires a FavoriteMatchData.
 */
package com.valvorix.common.common_models.domain.match_new.favorite

class FavoriteMatchData(
    val matchId: String,
    val timeMs: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteMatchData) return false

        if (matchId != other.matchId) return false
        if (timeMs != other.timeMs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = 31 * result + timeMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavoriteMatchDataModel(matchId=$matchId, timeMs=$timeMs)"
    }
}
