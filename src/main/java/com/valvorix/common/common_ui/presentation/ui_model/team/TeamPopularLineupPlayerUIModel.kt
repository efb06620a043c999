/*
 * Holds one player's id, tag id, name and number, all as text, for placement in a line-up
 * position. All four fields take part in equality and the 31-based hash, so the same player with a
 * changed number or tag counts as a different value.
 */
package com.valvorix.common.common_ui.presentation.ui_model.team

class TeamPopularLineupPlayerUIModel(
    val id: String,
    val tagId: String,
    val name: String,
    val playerNumber: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamPopularLineupPlayerUIModel) return false
        if (id != other.id) return false
        if (tagId != other.tagId) return false
        if (name != other.name) return false
        if (playerNumber != other.playerNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + playerNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamPopularLineupPlayerUIModel(id=$id, tagId=$tagId, name=$name, playerNumber=$playerNumber)"
    }
}
