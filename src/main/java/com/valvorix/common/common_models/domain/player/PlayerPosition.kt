/*
 * Counts how often a player appeared at one position and side, with value equality over all three
 * fields.
 */
package com.valvorix.common.common_models.domain.player

class PlayerPosition(
    val position: Position,
    val positionSide: PlayerPositionSide,
    val timesPlayed: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerPosition) return false

        if (position != other.position) return false
        if (positionSide != other.positionSide) return false
        if (timesPlayed != other.timesPlayed) return false

        return true
    }

    override fun hashCode(): Int {
        // Enum hashes come from object identity on the JVM, so this hash can differ between runs
        // and should not be stored.
        var result = position.hashCode()
        result = 31 * result + positionSide.hashCode()
        result = 31 * result + timesPlayed
        return result
    }

    override fun toString(): String {
        return "PlayerPosition(position=$position, positionSide=$positionSide, timesPlayed=$timesPlayed)"
    }
}
