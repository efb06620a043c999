/*
 * Feed row for one tournament's trophy entry, holding the tournament name, seasons text and trophy
 * count text. Equality is by value over all four fields, id included.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

internal class TrophiesByTournamentUIModel(
    override val id: String,
    val tournamentName: String,
    val seasons: String,
    val trophiesNumber: String,
) : FeedItem(
    id = id,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrophiesByTournamentUIModel) return false

        // Checked first, so two rows with different ids are unequal even if every displayed string
        // matches.
        if (id != other.id) return false
        if (tournamentName != other.tournamentName) return false
        if (seasons != other.seasons) return false
        if (trophiesNumber != other.trophiesNumber) return false

        return true
    }

    /**
     * Uses the same field order as equals. Two rows that differ only in seasons compare unequal
     * and normally hash differently too.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tournamentName.hashCode()
        result = 31 * result + seasons.hashCode()
        result = 31 * result + trophiesNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrophiesByTournamentUIModel(id=$id, tournamentName=$tournamentName, seasons=$seasons, trophiesNumber=$trophiesNumber)"
    }
}
