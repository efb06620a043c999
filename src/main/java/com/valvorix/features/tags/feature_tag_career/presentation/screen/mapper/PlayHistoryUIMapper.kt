/*
 * Turns the career data held in a CareerState into the flat list of feed items for the play
 * history block. getPlayHistoryItems calls addSection once per section in a fixed order: manager,
 * club, national team. Each section emits a header, one row per career period, the season and
 * tournament rows nested under expanded periods, and an indicator legend. Expansion is both read
 * from and written to state.content.expandedItemIds, so mapping changes the shared state as well
 * as reflecting it. Row ids are built by string concatenation and also serve as the keys in that
 * set.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.career.CareerPeriod
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.career.CareerStats
import com.valvorix.common.common_models.domain.career.CareerTeamSeason
import com.valvorix.common.common_models.domain.career.CareerTeamSeasonTournament
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.HeaderIndicatorsItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.IndicatorsDescriptionsItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryHeaderItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistorySection
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryTeamSeasonItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryTournamentItem
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import java.util.LinkedList

/**
 * Builds the career screen's play history list: manager, club and national team sections, each
 * with its rows, expanded seasons and tournaments, and an indicator legend. It also mutates
 * state.content.expandedItemIds while mapping.
 */
class PlayHistoryUIMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Returns an empty list when no section produced rows. Otherwise it returns the top header and
     * every non-empty section with its legend, and only the final legend gets rounded bottom
     * corners. The section order here decides which period the auto-expand in createCareerItem
     * picks, because the manager section is mapped first.
     */
    fun getPlayHistoryItems(state: CareerState): List<FeedItem> {
        val items = LinkedList<FeedItem>()
        addDivider(items)
        // The header item is always the first entry, and listSize records the count right after it
        // so the check below can tell whether any section added anything.
        val listSize = items.size
        addSection(
            itemsList = items,
            state = state,
            section = PlayHistorySection.MANAGER,
            isNeedDivider = true,
        )
        addSection(
            itemsList = items,
            state = state,
            section = PlayHistorySection.CLUB,
            isNeedDivider = true,
        )
        addSection(
            itemsList = items,
            state = state,
            section = PlayHistorySection.NATIONAL_TEAM,
            isNeedDivider = false,
        )
        // Every section was empty, so the lone header is dropped as well and the caller gets an
        // empty list rather than a heading with nothing under it.
        if (listSize == items.size) {
            items.clear()
        }
        // The last indicators block closes the list, so only it gets rounded bottom corners
        val lastItem = items.lastOrNull { it is IndicatorsDescriptionsItem }
        return items.map { item ->
            if (item is IndicatorsDescriptionsItem && item.id == lastItem?.id) {
                item.copy(background = BackgroundMainType.BOTTOM_ROUNDED)
            } else {
                item
            }
        }
    }

    private fun addDivider(itemsList: LinkedList<FeedItem>) {
        itemsList.add(PlayHistoryHeaderItem.instance)
    }

    /**
     * Appends one section to itemsList; a section with no careers adds nothing at all, not even
     * its header, legend or spacer.
     */
    private fun addSection(
        itemsList: MutableList<FeedItem>,
        state: CareerState,
        section: PlayHistorySection,
        isNeedDivider: Boolean,
    ) {
        val items = when (section) {
            PlayHistorySection.CLUB -> state.dataState.clubCareers
            // Only national team periods are re-sorted, by starting year; club and manager periods
            // keep the order given in dataState.
            PlayHistorySection.NATIONAL_TEAM -> state.dataState.nationalTeamCareers.sortedBy { it.yearStart }
            PlayHistorySection.MANAGER -> state.dataState.coachCareers
        }
        if (items.isNotEmpty()) {
            itemsList.add(createSectionHeader(section = section, position = state.dataState.position))
        }
        items.forEach { item ->
            val historyItem = createCareerItem(item = item, state = state, section = section)
            itemsList.add(historyItem)
            // Seasons are emitted only under an expanded period. For a collapsed period their ids
            // are removed from the expanded set, so reopening the period shows every season closed
            // again.
            if (historyItem.isExpanded) {
                addTeamSeasons(
                    itemsList = itemsList,
                    items = item.seasons,
                    state = state,
                    itemId = historyItem.id,
                    section = section,
                )
            } else {
                removeTeamSeasonIds(items = item.seasons, state = state, itemId = historyItem.id)
            }
        }
        if (items.isNotEmpty()) {
            itemsList.add(createIndicators(section = section, position = state.dataState.position))
            if (isNeedDivider) {
                // The spacer of 20 after the legend separates this section from the next one, and
                // the caller passes false only for the last section. Its id includes the section
                // name so the spacers of different sections stay distinct.
                itemsList.add(OffsetItem("${section.name}_below_play_history_indicators_description", 20))
            }
        }
    }

    /**
     * Season ids are rebuilt with buildTeamSeasonId, the same function that created them, so the
     * removal matches the stored ids as long as the season's tournaments, team and name are
     * unchanged.
     */
    private fun removeTeamSeasonIds(
        items: List<CareerTeamSeason>,
        state: CareerState,
        itemId: String,
    ) {
        items.forEach { item ->
            val itemTeamSeasonId = buildTeamSeasonId(item, itemId)
            state.content.expandedItemIds.remove(itemTeamSeasonId)
        }
    }

    private fun addTeamSeasons(
        itemsList: MutableList<FeedItem>,
        items: List<CareerTeamSeason>,
        state: CareerState,
        section: PlayHistorySection,
        itemId: String,
    ) {
        items.forEach { item ->
            val careerItem = createTeamSeasonItem(item, state, itemId, section)
            itemsList.add(careerItem)
            // A season's tournaments are listed only when the season's own id is in the expanded
            // set. Nothing in this class adds season ids, so they are put there by other code.
            if (state.content.expandedItemIds.contains(careerItem.id)) {
                addTournaments(
                    itemsList = itemsList,
                    items = item.tournaments,
                    state = state,
                    itemId = careerItem.id,
                    section = section,
                )
            }
        }
    }

    private fun addTournaments(
        itemsList: MutableList<FeedItem>,
        items: List<CareerTeamSeasonTournament>,
        state: CareerState,
        itemId: String,
        section: PlayHistorySection,
    ) {
        // Each tournament id appends the tournament's seasonId to the parent season id, so the
        // same tournament under two different seasons still gets distinct ids.
        items.forEach { item ->
            val tournamentId = "$itemId${item.seasonId}" +
                PlayHistoryTeamSeasonItem::class.simpleName
            // isFavorite is true for club and national team tournaments and false under the
            // manager section.
            val tournamentItem = PlayHistoryTournamentItem(
                id = tournamentId,
                tournamentIcon = item.icon,
                tournamentName = item.name,
                statisticValues = getStatsValues(item.stats, state.dataState.position, section),
                seasonId = item.seasonId,
                isFavorite = (section != PlayHistorySection.MANAGER),
            )
            itemsList.add(tournamentItem)
        }
    }

    private fun createTeamSeasonItem(
        item: CareerTeamSeason,
        state: CareerState,
        itemId: String,
        section: PlayHistorySection,
    ): PlayHistoryTeamSeasonItem {
        // isHighlighted marks a season that is currently expanded; isExpandable is false when the
        // season has no tournaments to open.
        val teamSeasonId = buildTeamSeasonId(item, itemId)
        return PlayHistoryTeamSeasonItem(
            id = teamSeasonId,
            seasonName = item.name,
            statisticValues = getStatsValues(item.stats, state.dataState.position, section),
            isHighlighted = teamSeasonId in state.content.expandedItemIds,
            isExpandable = item.tournaments.isNotEmpty(),
        )
    }

    /**
     * Example: parent id "P", tournaments with seasonIds "7" and "9", team id "42" and name
     * "2019/20" give "P7, 9422019/20PlayHistoryTeamSeasonItem", because joinToString uses its
     * default ", " separator. Since the tournaments are part of the id, a change to that list
     * produces a new id, and the season's expanded state no longer matches.
     */
    private fun buildTeamSeasonId(item: CareerTeamSeason, itemId: String): String {
        val tournamentIds = item.tournaments
            .joinToString(transform = CareerTeamSeasonTournament::seasonId)
        return itemId +
            tournamentIds +
            item.team.id +
            item.name +
            PlayHistoryTeamSeasonItem::class.simpleName
    }

    private fun createCareerItem(
        item: CareerPeriod,
        state: CareerState,
        section: PlayHistorySection,
    ): PlayHistoryItem {
        // Example: team id "42" with years 2015 and 2018 gives "4220152018PlayHistoryItem".
        val itemId =
            item.team.id + item.yearStart + item.yearEnd + PlayHistoryItem::class.simpleName
        // Auto-expands a period only while the set is still empty, so each call opens at most one
        // period: the first one with seasons in mapping order, which begins with the manager
        // section. Because this writes into shared state, later calls find a non-empty set and do
        // not expand anything again.
        if (state.content.expandFirstItemInPlayHistory && state.content.expandedItemIds.isEmpty() && item.seasons.isNotEmpty()) {
            state.content.expandedItemIds.add(itemId)
        }
        return PlayHistoryItem(
            id = itemId,
            teamName = item.team.name,
            seasonsPeriod = formatSeasonNumber(item = item),
            teamIcon = item.team.icon,
            statisticValues = getItemStats(
                item = item,
                position = state.dataState.position,
                section = section,
            ),
            isExpanded = itemId in state.content.expandedItemIds,
            isActive = item.seasons.isNotEmpty(),
            isLoaded = item.careerRoleTitle == CareerRoleTitle.ASSISTANT_COACH,
        )
    }

    /**
     * Periods without seasons show three "-" placeholders instead of their stats, one for each
     * header column.
     */
    private fun getItemStats(
        item: CareerPeriod,
        position: PlayersPosition,
        section: PlayHistorySection,
    ): List<String> = if (item.seasons.isEmpty()) {
        listOf(EMPTY_STATS_NAME, EMPTY_STATS_NAME, EMPTY_STATS_NAME)
    } else {
        getStatsValues(stats = item.stats, position = position, section = section)
    }

    /**
     * Goalkeepers and outfield players get different second and third columns; both start with
     * matchPlayed.
     */
    private fun getPlayerStats(stats: CareerStats, position: PlayersPosition): List<String> =
        if (position == PlayersPosition.GOALKEEPER) {
            listOf(
                stats.matchPlayed.toString(),
                stats.goalsConceded.toString(),
                stats.cleanSheet.toString(),
            )
        } else {
            listOf(
                stats.matchPlayed.toString(),
                stats.goalsScored.toString(),
                stats.assists.toString(),
            )
        }

    /**
     * Examples: 2015 to 2018 gives "2015-2018"; an end of 0 or of 2015 gives "2015"; a start of 0
     * gives an empty string whatever the end is. If yearEnd is null it takes the range branch, and
     * formatInteger supplies a resource string in its place.
     */
    private fun formatSeasonNumber(item: CareerPeriod): String =
        when {
            item.yearStart != DEFAULT_YEAR_VALUE && !isSeasonNumberMatching(item) ->
                "${item.yearStart}-${formatInteger(item.yearEnd)}"

            item.yearStart != DEFAULT_YEAR_VALUE -> item.yearStart.toString()
            else -> ""
        }

    private fun isSeasonNumberMatching(item: CareerPeriod): Boolean = item.yearEnd == DEFAULT_YEAR_VALUE || item.yearEnd == item.yearStart

    /**
     * The manager section always uses the couchWon, couchDraw and couchLost counts; the player
     * sections depend on the position.
     */
    private fun getStatsValues(
        stats: CareerStats,
        position: PlayersPosition,
        section: PlayHistorySection,
    ): List<String> = if (section == PlayHistorySection.MANAGER) {
        getManagerStats(stats)
    } else {
        getPlayerStats(stats = stats, position = position)
    }

    private fun getManagerStats(stats: CareerStats): List<String> = listOf(
        stats.couchWon.toString(),
        stats.couchDraw.toString(),
        stats.couchLost.toString(),
    )

    /**
     * The three column titles follow the same section and position split and the same order as
     * getStatsValues and createIndicators, so the header, the row values and the legend line up
     * column by column.
     */
    private fun createSectionHeader(section: PlayHistorySection, position: PlayersPosition): HeaderIndicatorsItem {
        val indication = if (section == PlayHistorySection.MANAGER) {
            listOf(
                resourceManager.getString(R.string.Xa),
                resourceManager.getString(R.string.k2),
                resourceManager.getString(R.string.Q4),
            )
        } else if (position == PlayersPosition.GOALKEEPER) {
            listOf(
                resourceManager.getString(R.string.n5),
                resourceManager.getString(R.string.q2),
                resourceManager.getString(R.string.I5),
            )
        } else {
            listOf(
                resourceManager.getString(R.string.n5),
                resourceManager.getString(R.string.Q3),
                resourceManager.getString(R.string.M),
            )
        }
        val title = when (section) {
            PlayHistorySection.CLUB -> resourceManager.getString(R.string.i1)
            PlayHistorySection.NATIONAL_TEAM -> resourceManager.getString(R.string.S5)
            PlayHistorySection.MANAGER -> resourceManager.getString(R.string.o1)
        }
        // The id is the section name plus the class name, which makes it unique per section.
        return HeaderIndicatorsItem(
            id = section.name + HeaderIndicatorsItem::class.simpleName,
            title = title,
            statisticTitles = indication,
        )
    }

    /**
     * The labels are the same string resources used as header titles, each paired with its
     * description; the list positions chosen below pick the three pairs for this section's
     * columns.
     */
    private fun createIndicators(section: PlayHistorySection, position: PlayersPosition): IndicatorsDescriptionsItem {
        // Each indicator label paired with its description
        val indicatorDescriptionsStrings = listOf(
            R.string.n5 to R.string.m5,
            R.string.q2 to R.string.p2,
            R.string.I5 to R.string.H5,
            R.string.Q3 to R.string.N3,
            R.string.M to R.string.L,
            R.string.Xa to R.string.Wa,
            R.string.k2 to R.string.m2,
            R.string.Q4 to R.string.P4,
        ).map { (indicator, description) ->
            resourceManager.getString(indicator) to resourceManager.getString(description)
        }
        // Indexes 5 to 7 are the manager columns, 0 to 2 the goalkeeper columns and 0, 3, 4 the
        // outfield columns; a linked map keeps that column order in the legend. Every legend
        // starts FLAT, and getPlayHistoryItems rounds only the last one.
        val indicetorDescriptions = if (section == PlayHistorySection.MANAGER) {
            linkedMapOf(indicatorDescriptionsStrings[5], indicatorDescriptionsStrings[6], indicatorDescriptionsStrings[7])
        } else if (position == PlayersPosition.GOALKEEPER) {
            linkedMapOf(
                indicatorDescriptionsStrings.first(),
                indicatorDescriptionsStrings[1],
                indicatorDescriptionsStrings[2],
            )
        } else {
            linkedMapOf(
                indicatorDescriptionsStrings.first(),
                indicatorDescriptionsStrings[3],
                indicatorDescriptionsStrings[4],
            )
        }
        return IndicatorsDescriptionsItem(
            id = section.name + IndicatorsDescriptionsItem::class.simpleName,
            descriptions = indicetorDescriptions,
            background = BackgroundMainType.FLAT,
        )
    }

    /**
     * A null value is rendered as a resource string rather than the text "null".
     */
    private fun formatInteger(integer: Int?): String = integer?.toString() ?: resourceManager.getString(R.string.h6)

    /**
     * formatSeasonNumber treats a year equal to DEFAULT_YEAR_VALUE as absent, and EMPTY_STATS_NAME
     * is the placeholder cell for periods without seasons.
     */
    private companion object {
        const val EMPTY_STATS_NAME = "-"
        const val DEFAULT_YEAR_VALUE = 0
    }
}
