/*
 * Ties a person type to the positions that person played, and compares both the type and the list
 * in order.
 */
package com.valvorix.common.common_models.domain.player

class PlayerPositionsData(
    val personType: FootballPersonType,
    val positions: List<PlayerPosition>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerPositionsData) return false

        if (personType != other.personType) return false
        if (positions != other.positions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = personType.hashCode()
        // List hashCode folds each PlayerPosition's hash in order, so the result inherits their
        // run-dependent enum hashes.
        result = 31 * result + positions.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerPositionsData(personType=$personType, positions=$positions)"
    }
}
