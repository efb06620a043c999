/*
 * Turns a team's match-tab screen state into the flat list of feed items the screen renders.
 * buildItems chooses one of three outcomes: a loader, an error item, or the full feed. The full
 * feed is appended in a fixed order: an optional header banner, then an offset with the filter
 * panel and mode section, then either grouped matches or an empty item, then the paging footer,
 * and last an ad that depends on teasers already being in the list. Matches from every loaded
 * season are filtered by the selected time mode and sorted by start time. They are then cut into
 * runs that share a season id, and each run gets a tournament title followed by teasers whose
 * background shapes depend on their position.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.MatchesSectionUIModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesLoadMoreItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.core.core_network.models.TagMatchesSeason
import com.valvorix.features.tags.feature_tag_matches.presentation.models.MatchScreenEmptyItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TagMatchScreenLoaderItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState

class TeamTagMatchesUIMapper(
    private val tagMatchesFiltersUIMapper: FilterPanelMapper,
    private val matchTeaserUIMapper: MatchTeaserMapper,
) {

    /**
     * reloading is checked before error, so a state with both flags set shows only the loader, and
     * the filter panel, matches and footer are built only when neither flag is set.
     */
    fun buildItems(state: TagTeamMatchesScreenState): List<FeedItem> = buildList {
        when {
            state.reloading -> add(TagMatchScreenLoaderItem.INSTANCE)
            state.error -> add(ErrorItem())
            else -> {
                state.adsHeaderBannerModel?.adUnitId?.let {
                    add(AdsHeaderBannerUIModel(id = "header_banner_item_id", adUnitId = it))
                }
                addTopFilterPanel(state)
                addMatchesOrEmptyState(state)
                addBottomItems(state)
                // This must stay after addMatchesOrEmptyState, because addTopAdItem looks for
                // teaser models in the list built so far; if it ran earlier, the ad would never
                // appear.
                addTopAdItem(state)
            }
        }
    }

    private fun MutableList<FeedItem>.addTopFilterPanel(state: TagTeamMatchesScreenState) {
        val topOffsetColor = OffsetItem(
            id = "match_screen_top_filter_panel_offset_item_id",
            sizeDp = 16
        )
        add(topOffsetColor)
        // The panel mapper may return null, and then no panel is added, so the offset sits
        // directly above the mode section.
        tagMatchesFiltersUIMapper.teamFilterPanel(state = state)
            ?.let(::add)
        add(createSelectionSection(state))
    }

    private fun MutableList<FeedItem>.addMatchesOrEmptyState(state: TagTeamMatchesScreenState) {
        val matches = getTabMatches(state = state)
        // The list is empty when no loaded match fits the selected mode, or when a lone match's
        // season cannot be found; both cases show the single empty-state item.
        if (matches.isEmpty()) {
            add(MatchScreenEmptyItem.INSTANCE)
        } else {
            addAll(matches)
        }
    }

    // Calendar shows the earliest matches first, results show the latest first
    private fun getTabMatches(state: TagTeamMatchesScreenState): List<FeedItem> =
        if (state.filtersState.selectedMode == TabMatchesTimeMode.CALENDAR) {
            buildMatchesList(state = state)
        } else {
            buildMatchesList(
                state = state,
                isReversed = true,
            )
        }

    /**
     * A single match bypasses groupMatches because that loop starts at index 1, so with a
     * one-element list it would record no group and yield nothing.
     */
    private fun buildMatchesList(
        state: TagTeamMatchesScreenState,
        isReversed: Boolean = false,
    ): List<FeedItem> = buildList {
        val allMatches = buildList {
            state.loadedSeasons.forEach { season ->
                addAll(
                    season.matches.filter { match ->
                        isModeVisible(
                            mode = state.filtersState.selectedMode,
                            state = match.matchState,
                        )
                    }
                )
            }
        }

        val sortedMatches = if (isReversed) {
            allMatches.sortedWith(MatchTimeDescComparator())
        } else {
            allMatches.sortedWith(MatchTimeAscComparator())
        }

        if (sortedMatches.isEmpty()) return@buildList

        val grouped = if (sortedMatches.size == 1) {
            buildSingleTourGroup(sortedMatches.first(), state)
        } else {
            groupMatches(sortedMatches, state)
        }

        addAll(grouped)
    }

    /**
     * Walks the sorted list pairwise, finding each match's season by an equality search over
     * loadedSeasons, and closes the current run whenever the season id changes. A closing run is
     * recorded under the previous match's season, and the final run is recorded on the last
     * iteration under the last match's season; each is recorded only if that season is found.
     * Example: seasons A, A, B give (A, [m0, m1]) and then (B, [m2]). Each lookup scans every
     * season, so the cost grows with matches times seasons.
     */
    private fun groupMatches(matches: List<TeaserMatchModel>, state: TagTeamMatchesScreenState): List<FeedItem> = buildList {
        val groupedSeasons: MutableList<Pair<TagMatchesSeason, List<TeaserMatchModel>>> =
            mutableListOf()
        var currentMatches: MutableList<TeaserMatchModel> = mutableListOf(matches.first())

        for (i in 1..matches.lastIndex) {
            val previousMatch = matches[i - 1]
            val currentMatch = matches[i]
            val currentSeason =
                state.loadedSeasons.find { season -> season.matches.any { it == currentMatch } }
            val previousSeason =
                state.loadedSeasons.find { season -> season.matches.any { it == previousMatch } }

            if (currentSeason?.seasonId == previousSeason?.seasonId) {
                currentMatches.add(currentMatch)
            } else {
                previousSeason?.let { groupedSeasons.add(it to currentMatches) }
                currentMatches = mutableListOf(currentMatch)
            }

            if (i == matches.lastIndex && currentSeason != null) {
                groupedSeasons.add(currentSeason to currentMatches)
            }
        }

        var hasAddedMatches = false

        groupedSeasons.forEachIndexed { index, (season, matches) ->
            if (matches.isNotEmpty()) {
                // hasAddedMatches is false only for the first emitted group, so addTourTitle gives
                // that title TOP_ROUNDED and gives every later title FLAT.
                addTourTitle(season, hasAddedMatches)
                // Only the last recorded group passes true, so only its final teaser gets
                // BOTTOM_ROUNDED and closes the block.
                addMatchTeasers(matches, index == groupedSeasons.lastIndex, state)
                hasAddedMatches = true
            }
        }
    }

    private fun MutableList<FeedItem>.addTopAdItem(state: TagTeamMatchesScreenState) {
        // This scans the items already appended, so a feed that shows the empty item gets no ad.
        // The ad and its 16dp offset go after the paging footer.
        val hasMatchTeasers = any { it is MatchTeaserUIModel }
        if (!hasMatchTeasers) return
        state.adModel?.let { adUIModel ->
            val bottomOffsetItem = OffsetItem(
                id = AD_ITEM_TOP_OFFSET_ITEM_ID,
                sizeDp = 16,
            )
            add(bottomOffsetItem)
            add(adUIModel)
        }
    }

    private fun MutableList<FeedItem>.addBottomItems(state: TagTeamMatchesScreenState) {
        // The three footer flags are checked independently, so load-more, a loading row with its
        // 8dp offset, and a paging error item can all appear together in that order.
        if (state.hasMoreMatches) add(MatchesLoadMoreItem.INSTANCE)
        if (state.loadingMore) {
            add(LoadingItem())
            add(OffsetItem(id = BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID, sizeDp = 8))
        }
        if (state.loadingMoreError) add(ErrorItem(id = BOTTOM_LOADING_ERROR_ITEM_ID))
    }

    private fun MutableList<FeedItem>.addMatchTeasers(
        matches: List<TeaserMatchModel>,
        isLastTour: Boolean,
        state: TagTeamMatchesScreenState,
    ) {
        // Every teaser is FLAT except the very last one of the last group, and its favourite flag
        // comes from membership of its id in favoriteMatchesIds.
        matches.mapIndexed { index, match ->
            val backgroundState = if (isLastTour && index == matches.lastIndex) {
                BackgroundMainType.BOTTOM_ROUNDED
            } else {
                BackgroundMainType.FLAT
            }

            matchTeaserUIMapper.mapToTeaserModel(
                match = match,
                backgroundMainType = backgroundState,
                isFavorite = state.favoriteMatchesIds.contains(match.id)
            )
        }.let(::addAll)
    }

    private fun MutableList<FeedItem>.addTourTitle(
        matchesSeason: TagMatchesSeason,
        isTopRounded: Boolean,
    ) {
        // The id is built from tournamentId, so each title row keeps the same id when the same
        // state is mapped again.
        val titleItem = MatchesTitleUIModel(
            itemId = "tournament_tour_${matchesSeason.tournamentId}_title_item_id",
            title = matchesSeason.tournamentName,
            backgroundMainType = if (isTopRounded) {
                BackgroundMainType.FLAT
            } else {
                BackgroundMainType.TOP_ROUNDED
            },
        )
        add(titleItem)
    }

    /**
     * If the match's season is found, this emits a top-rounded title and one bottom-rounded
     * teaser. Otherwise it returns an empty list, which leads to the empty-state item.
     */
    private fun buildSingleTourGroup(
        match: TeaserMatchModel,
        state: TagTeamMatchesScreenState,
    ): List<FeedItem> = buildList {
        val season = state.loadedSeasons.find { season -> season.matches.any { it == match } }
        season?.let {
            addTourTitle(matchesSeason = season, isTopRounded = false)
            addMatchTeasers(matches = listOf(match), isLastTour = true, state = state)
        }
    }

    private fun createSelectionSection(state: TagTeamMatchesScreenState): FeedItem {
        val isSelectionModeVisible = state.filtersState.showSelectionModeSection
        // When the mode section is hidden, the same section item is still returned with an empty
        // tag list, so the share button and both drawables stay in place.
        if (!isSelectionModeVisible) {
            return MatchesSectionUIModel(
                tags = emptyList(),
                id = TOP_SELECTION_MODE_SECTION_ITEM_ID,
                isShareVisible = state.shareLink.isNotEmpty(),
                backgroundRes = R.drawable.section_start_icon,
                shareBackgroundRes = R.drawable.section_end_icon,
            )
        }
        val currentMode = state.filtersState.selectedMode.toButtonCategory()
        // Each available mode becomes a button that is checked when it equals the selected mode.
        // For example, [CALENDAR, RESULTS] with RESULTS selected gives an unchecked CALENDAR
        // button and a checked RESULTS button.
        return MatchesSectionUIModel(
            tags = state.filtersState.availableModes.map { mode ->
                ButtonModel(
                    category = mode.toButtonCategory(),
                    checked = mode.toButtonCategory() == currentMode,
                )
            },
            id = TOP_SELECTION_MODE_SECTION_ITEM_ID,
            isShareVisible = state.shareLink.isNotEmpty(),
            backgroundRes = R.drawable.section_start_icon,
            shareBackgroundRes = R.drawable.section_end_icon,
        )
    }

    private fun TabMatchesTimeMode.toButtonCategory(): ButtonCategory = when (this) {
        TabMatchesTimeMode.CALENDAR -> ButtonCategory.CALENDAR
        TabMatchesTimeMode.RESULTS -> ButtonCategory.RESULTS
    }

    /**
     * The arguments are swapped in compareValues, which puts the latest start time first; this is
     * used for the results tab.
     */
    private class MatchTimeDescComparator : Comparator<TeaserMatchModel> {
        override fun compare(
            first: TeaserMatchModel,
            second: TeaserMatchModel,
        ): Int = compareValues(second.startTime, first.startTime)
    }

    private class MatchTimeAscComparator : Comparator<TeaserMatchModel> {
        override fun compare(
            first: TeaserMatchModel,
            second: TeaserMatchModel,
        ): Int = compareValues(first.startTime, second.startTime)
    }

    /**
     * CALENDAR keeps only matches that have not started, and RESULTS keeps every other state, so
     * each match belongs to exactly one of the two tabs.
     */
    private fun isModeVisible(
        mode: TabMatchesTimeMode,
        state: MatchState,
    ): Boolean = when (mode) {
        TabMatchesTimeMode.CALENDAR -> state == MatchState.MATCH_NOT_STARTED
        TabMatchesTimeMode.RESULTS -> state != MatchState.MATCH_NOT_STARTED
    }

    companion object {
        private const val TOP_SELECTION_MODE_SECTION_ITEM_ID = "top_selection_mode_section_item_id"
        private const val BOTTOM_LOADING_ERROR_ITEM_ID = "bottom_loading_error_item_id"
        private const val BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID =
            "bottom_loading_item_offset_item_id"
        private const val AD_ITEM_TOP_OFFSET_ITEM_ID = "ad_item_top_offset_item_id"
    }
}
