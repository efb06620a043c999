/*
 * Maps tournament query results into domain models: season pickers, country tournament lists and
 * recommendation groups. Every list path feeds its entries through one private mapTournament,
 * which drops entries that have no tournament info. The class keeps no state.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.statistics.SeasonStatistics
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.GetTournamentSeasonsQuery
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment

class TournamentMapper2 {

    /**
     * Returns null if the object or its season list is null. The current season may be null on its
     * own, and null season entries are skipped.
     */
    fun mapStatistics(statObject: GetTournamentSeasonsQuery.Stat_tournament?): SeasonStatistics? {
        if (statObject == null) return null
        val currentSeason = statObject.currentSeason?.let {
            SeasonOption(
                it.id,
                it.shortName,
            )
        }
        val seasons = statObject.seasons ?: return null
        val seasonsOptions = seasons.mapNotNull { it?.let { SeasonOption(it.id, it.shortName) } }
        return SeasonStatistics(currentSeason = currentSeason, seasons = seasonsOptions)
    }

    /**
     * Entries without a tag fragment are dropped, so the result can be shorter than the input.
     */
    fun mapTournaments(tournaments: List<GetShortTournamentListByCountryIdQuery.TournamentsShortList>): List<Tournament> {
        return tournaments.mapNotNull {
            mapTournament(it.tag?.tagTournamentInfoFragment)
        }
    }

    /**
     * Each of the three groups becomes an empty list when absent, so the result never holds null
     * lists.
     */
    fun mapRecommendations(recommendation: GetTournamentsRecommendationsQuery.RecommendationList): RecommendedTournaments {
        return RecommendedTournaments(
            internationalTeamsTournaments = recommendation.internationalTeamsTournaments?.mapNotNull {
                mapTournament(it.tagTournamentInfoFragment)
            } ?: emptyList(),
            topTournaments = recommendation.tournaments?.mapNotNull {
                mapTournament(it.tagTournamentInfoFragment)
            } ?: emptyList(),
            internationalClubTournaments = recommendation.internationalClubTournaments?.mapNotNull {
                mapTournament(it.tagTournamentInfoFragment)
            } ?: emptyList(),
        )
    }

    private fun mapTournament(tournamentInfo: TagTournamentInfoFragment?): Tournament? {
        if (tournamentInfo == null) return null
        // The id comes from the linked stat tournament and is empty when there is none.
        // tournamentTagId always keeps the tag's own id.
        val tournamentId = tournamentInfo.statObject?.onStatTournament?.id ?: ""
        val tagTitle = tournamentInfo.title.defaultValue ?: ""
        val tagLogo = tournamentInfo.logo?.url.toStringOrEmpty()
        return Tournament(
            id = tournamentId,
            tournamentTagId = tournamentInfo.id,
            name = tagTitle,
            icon = tagLogo,
        )
    }
}
