/*
 * Bundles a formation name with the positioned players of one popular line-up, as a feed item
 * keyed by id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.team

import com.valvorix.common.common_models.domain.FeedItem

class TeamPopularLineupUIModel(
    override val id: String,
    val formationName: String,
    var positionWithPlayers: List<TeamPopularLineupPositionUIModel>,
) : FeedItem(
    id,
) {

    /**
     * positionWithPlayers is a var that feeds both equals and hashCode, so reassigning it changes
     * the result of both. Do not reassign it while the instance is a key in a hash-based set or
     * map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamPopularLineupUIModel) return false
        if (id != other.id) return false
        if (formationName != other.formationName) return false
        if (positionWithPlayers != other.positionWithPlayers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + formationName.hashCode()
        result = 31 * result + positionWithPlayers.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamPopularLineupUIModel(id=$id, formationName=$formationName, positionWithPlayers=$positionWithPlayers)"
    }
}

/** The popular line-up widget, as the squad screens name it. */
typealias TeamPopularLineupModel = TeamPopularLineupUIModel
