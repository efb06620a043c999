/*
 * Turns tournament header data from the network into UI pieces: a progress model for the date span
 * and an ordered list of tags. buildTags adds a winner tag, then a country or area tag chosen by
 * competition format, a tour tag and a participants tag, skipping each one whose data is missing.
 * Dates are parsed to milliseconds through DateTimeUIUtils and formatted back through DateParser.
 * Both the progress fraction and the current tour depend on the system clock at call time, so
 * repeated calls with the same data can give different results.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as Res
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentTour
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.model.TournamentProgressModel

class TournamentTagsMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUtils: DateTimeUIUtils,
    private val dateFormatter: DateParser,
) {

    /**
     * Returns null if either date fails to parse. The fraction is elapsed time over total time and
     * is not clamped: with start 0, end 100 and now 25 it is 0.25, before the start it is negative
     * and after the end it is above 1.
     */
    fun buildProgress(data: TagHeaderTournamentData): TournamentProgressModel? {
        val startDate = dateTimeUtils.parseToMillis(data.startDate)
        val endDate = dateTimeUtils.parseToMillis(data.endDate)
        if (startDate != null && endDate != null) {
            return TournamentProgressModel(
                startDate = dateFormatter.formatTime(
                    startDate,
                    "dd MMM"
                ),
                endDate = dateFormatter.formatTime(
                    endDate,
                    "dd MMM"
                ),
                progress = (System.currentTimeMillis() - startDate).toFloat() / (endDate - startDate)
            )
        } else {
            return null
        }
    }

    /**
     * Tags come out in a fixed order: winner, country, area, tour, participants. Any of them may
     * be absent, so the list can be empty.
     */
    fun buildTags(data: TagHeaderTournamentData): List<UITag> {
        val list = mutableListOf<UITag>()
        val leader = data.champion
        // A champion with a non-empty id gives a clickable tag that links to that team. Only when
        // the id is empty does a non-empty winnerName give a plain, non-clickable tag instead.
        if (leader.id.isNotEmpty()) {
            val tagText =
                "${resourceManager.getString(Res.string.tag_winner)}: ${data.champion.name}"
            val tag = UITag(
                title = tagText,
                clickable = true,
                payload = TagPayload(
                    id = leader.id,
                    tagCategory = TagCategory.FOOTBALL_TEAM,
                    tagObjectId = leader.objectId
                )
            )
            list.add(tag)
        } else if (data.winnerName.isNotEmpty()) {
            val tagText =
                "${resourceManager.getString(Res.string.tag_winner)}: ${data.winnerName}"
            val tag = UITag(
                title = tagText,
                clickable = false
            )
            list.add(tag)
        }
        // The country tag needs a domestic format and the area tag an international one, so at
        // most one of the two is added.
        val countryTag = createDomesticTag(data.country, data.competitionFormat)
        countryTag?.let { list.add(it) }
        val areaTag = createInternationalTag(data.area, data.competitionFormat)
        areaTag?.let { list.add(it) }
        val calendarTag = createCalendarTag(data.tours, data.competitionFormat)
        calendarTag?.let { list.add(it) }
        val tableTag = createTableTag(data.numberOfParticipants)
        tableTag?.let { list.add(it) }
        return list
    }

    /**
     * A null count yields no tag. The tag carries the fixed id open_table in its payload.
     */
    private fun createTableTag(
        numberOfParticipants: Int?
    ): UITag? = numberOfParticipants?.let {
        UITag(
            title = resourceManager.getString(Res.string.tag_participants_count, it),
            clickable = true,
            payload = TagPayload(
                id = "open_table",
                tagCategory = TagCategory.FOOTBALL_TOURNAMENT
            )
        )
    }

    /**
     * Null or empty tours give no tag, and so do international or null formats even when a current
     * tour is found. The total is the number of the last tour, so the list is taken as ordered:
     * current tour 5 in a list ending at 38 reads as 5/38 and carries 5 as its payload.
     */
    private fun createCalendarTag(
        gameWeeks: List<TagHeaderTournamentTour>?,
        competitionFormat: TournamentCompetitionFormat?
    ): UITag? = gameWeeks?.takeIf { it.isNotEmpty() }?.let { tours ->
        val totalWeeks = tours.last().number
        findNearestFixture(tours)?.let<TagHeaderTournamentTour, UITag?> { tour ->
            val tagText = with(resourceManager) {
                getString(Res.string.tag_tour) + ": " + tour.number + "/" + totalWeeks
            }
            if (competitionFormat.isDomestic()) {
                UITag(
                    title = tagText,
                    clickable = true,
                    payload = TagPayload(
                        id = "open_calendar",
                        tagCategory = TagCategory.FOOTBALL_TOURNAMENT,
                        payload = tour.number
                    )
                )
            } else {
                null
            }
        }
    }

    // Picks the tour preceding the insertion point of the current time among the tour start dates
    private fun findNearestFixture(
        gameWeeks: List<TagHeaderTournamentTour>
    ): TagHeaderTournamentTour? {
        // Tours whose start date fails to parse are dropped here, and if none parse there is no
        // nearest tour.
        val gameWeeksDates = gameWeeks.mapNotNull { dateTimeUtils.parseToMillis(it.startDate) }

        if (gameWeeksDates.isEmpty()) return null

        val currentDate = System.currentTimeMillis()
        // binarySearch needs the dates in ascending order. A miss returns minus the insertion
        // point minus one, which is turned back into the insertion point: dates 10, 20, 30 with
        // now at 25 give -3, then index 2, and the tour at index 1 is returned.
        val index = gameWeeksDates.binarySearch(currentDate).let { if (it < 0) -(it + 1) else it }
        // Steps back one to the tour that has already started. Index 0 or 1 both map to the first
        // tour, and a time past every date maps to the last tour.
        val resultIndex = if (index - 1 > 0) index - 1 else 0
        return gameWeeks[resultIndex]
    }

    /**
     * A null format counts as neither domestic nor international.
     */
    private fun TournamentCompetitionFormat?.isDomestic(): Boolean = when (this) {
        TournamentCompetitionFormat.DOMESTIC_SUPER_CUP,
        TournamentCompetitionFormat.DOMESTIC_LEAGUE,
        TournamentCompetitionFormat.DOMESTIC_CUP -> true

        else -> false
    }

    private fun TournamentCompetitionFormat?.isInternational(): Boolean = when (this) {
        TournamentCompetitionFormat.INTERNATIONAL_CUP,
        TournamentCompetitionFormat.INTERNATIONAL_SUPER_CUP -> true

        else -> false
    }

    /**
     * This tag and the international one set only a title and the same drawable icon, with no
     * payload.
     */
    private fun createDomesticTag(
        country: String,
        competitionFormat: TournamentCompetitionFormat?
    ): UITag? {
        return if (country.isNotEmpty() &&
            competitionFormat.isDomestic()
        ) {
            UITag(
                title = country,
                icon = R.drawable.ic_sport_icon_basketball,
            )
        } else {
            null
        }
    }

    private fun createInternationalTag(
        area: String,
        competitionFormat: TournamentCompetitionFormat?
    ): UITag? {
        return if (area.isNotEmpty() && competitionFormat.isInternational()) {
            UITag(
                title = area,
                icon = R.drawable.ic_sport_icon_basketball,
            )
        } else {
            null
        }
    }
}
