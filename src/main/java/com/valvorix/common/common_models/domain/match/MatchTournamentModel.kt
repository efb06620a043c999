/*
 * Describes a tournament entry in a feed, with display fields and a competition format, and gives
 * it value-style equality over every constructor property.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

class MatchTournamentModel(
    override val id: String = "",
    val tagId: String = "",
    val countryIcon: String = "",
    val tournamentName: String = "",
    val tournamentLogo: String = "",
    val isActive: Boolean = false,
    val tournamentFormat: TournamentCompetitionFormat
) : FeedItem(id) {
    /**
     * The text form is just the tournament name, so anything that prints this object shows only
     * that name.
     */
    override fun toString(): String = tournamentName

    /**
     * Two instances are equal only when all seven properties match; the superclass equality is
     * never consulted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchTournamentModel) return false

        if (id != other.id) return false
        if (tagId != other.tagId) return false
        if (countryIcon != other.countryIcon) return false
        if (tournamentName != other.tournamentName) return false
        if (tournamentLogo != other.tournamentLogo) return false
        if (isActive != other.isActive) return false
        if (tournamentFormat != other.tournamentFormat) return false

        return true
    }

    /**
     * Folds the same seven fields as equals, in the same order with multiplier 31, so equal
     * instances always produce equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + countryIcon.hashCode()
        result = 31 * result + tournamentName.hashCode()
        result = 31 * result + tournamentLogo.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + tournamentFormat.hashCode()
        return result
    }
}
