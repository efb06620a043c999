/*
 * Places a main player, and optionally a second one, at an x and y coordinate of a line-up.
 * Equality covers both coordinates and both players.
 */
package com.valvorix.common.common_ui.presentation.ui_model.team

class TeamPopularLineupPositionUIModel(
    val positionX: Double,
    val positionY: Double,
    val mainPlayerOnPosition: TeamPopularLineupPlayerUIModel,
    val secondPlayerOnPosition: TeamPopularLineupPlayerUIModel?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamPopularLineupPositionUIModel) return false
        // compareTo is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, which gives every NaN one hash and the two zeros different
        // hashes.
        if (positionX.compareTo(other.positionX) != 0) return false
        if (positionY.compareTo(other.positionY) != 0) return false
        if (mainPlayerOnPosition != other.mainPlayerOnPosition) return false
        if (secondPlayerOnPosition != other.secondPlayerOnPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = positionX.hashCode()
        result = 31 * result + positionY.hashCode()
        result = 31 * result + mainPlayerOnPosition.hashCode()
        // A missing second player adds 0.
        result = 31 * result + (secondPlayerOnPosition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TeamPopularLineupPositionUIModel(positionX=$positionX, positionY=$positionY, " +
            "mainPlayerOnPosition=$mainPlayerOnPosition, secondPlayerOnPosition=$secondPlayerOnPosition)"
    }
}
