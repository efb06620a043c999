/*
 * Holds a match id with a time in milliseconds; two instances are equal only when both fields
 * match, and hashCode mixes the same two fields, so the class can key hash sets and maps.
 */
package com.valvorix.common.common_models.domain.match_new.calendar

class CalendarMatchData(
    val matchId: String,
    val timeMs: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarMatchData) return false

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
        return "CalendarMatchDataModel(matchId=$matchId, timeMs=$timeMs)"
    }
}
