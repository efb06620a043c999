/*
 * Builds the tournament tag header model from the header query, taking most values from the
 * stat-tournament branch and its current season. Most text fields fall back to an empty string.
 * The competition format, the tours and the participant count stay nullable, so their absence
 * stays visible. Private helpers convert the champion, the format and the tour list, and map is
 * the only public entry point.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery
import com.valvorix.core.core_network.models.tag_header.TagHeaderChampion
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentTour

class TournamentInfoMapper(private val commonMapper: CommonMapper) {

    /**
     * A null champion still produces an object, with its id, objectId and name all empty.
     */
    private fun mapTagHeader(champion: GetTagTournamentHeaderDataByIdQuery.Champion?): TagHeaderChampion =
        TagHeaderChampion(
            id = champion?.tag?.id ?: "",
            objectId = champion?.id ?: "",
            name = champion?.tag?.title?.defaultValue ?: ""
        )

    /**
     * An UNKNOWN result from the common mapper is reported as null rather than passed on.
     */
    private fun mapFormat(formatName: String?): TournamentCompetitionFormat? {
        return when (val format = commonMapper.toTournamentCompetitionFormat(formatName)) {
            TournamentCompetitionFormat.UNKNOWN -> null
            else -> format
        }
    }

    /**
     * A null tour list stays null instead of becoming empty, and each tour copies its number and
     * dates unchanged.
     */
    private fun mapTags(tours: List<GetTagTournamentHeaderDataByIdQuery.Tour>?): List<TagHeaderTournamentTour>? =
        tours?.map { tour ->
            TagHeaderTournamentTour(
                number = tour.number,
                startDate = tour.startDate,
                endDate = tour.endDate
            )
        }


    fun map(data: GetTagTournamentHeaderDataByIdQuery.TournamentData) = TagHeaderTournamentData(
        title = data.title.defaultValue ?: "",
        subtitle = data.subtitle?.defaultValue ?: "",
        startDate = data.statObject?.onStatTournament?.currentSeason?.startDate ?: "",
        endDate = data.statObject?.onStatTournament?.currentSeason?.endDate ?: "",
        foundationDate = 0L,
        area = data.statObject?.onStatTournament?.area?.name ?: "",
        country = data.statObject?.onStatTournament?.country?.name ?: "",
        tournamentIcon = data.logo?.url.toStringOrEmpty(),
        champion = mapTagHeader(data.statObject?.onStatTournament?.champion),
        competitionFormat = mapFormat(data.statObject?.onStatTournament?.competitionFormat),
        tours = mapTags(data.statObject?.onStatTournament?.currentSeason?.tours),
        numberOfParticipants = data.statObject?.onStatTournament?.currentSeason?.participants?.lastIndex?.plus(
            1
        ),
        winnerName = data.extra.onTagTournamentExtra?.winner?.defaultValue ?: ""
    )
}
