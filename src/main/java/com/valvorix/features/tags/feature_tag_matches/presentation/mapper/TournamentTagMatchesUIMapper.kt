/*
 * Turns a tournament's match-tab screen state into feed items, using the same loader, error and
 * full-feed choice and the same append order as the team variant. Matches are taken from the
 * loaded seasons in their stored order, with no filtering by mode and no sorting. Only matches in
 * the UNKNOWN state are dropped, and the rest are cut into runs of consecutive equal round names.
 * Each run gets a round title, or a spacer when the round name is null, followed by teasers whose
 * shapes depend on their position in the run and on whether a later run exists. The trailing ad
 * depends on the current page number rather than on the items built.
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
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_matches.presentation.models.MatchScreenEmptyItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TagMatchScreenLoaderItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState

class TournamentTagMatchesUIMapper(
    private val resourceManager: ResourceManager,
    private val tagMatchesFiltersUIMapper: FilterPanelMapper,
    private val matchTeaserUIMapper: MatchTeaserMapper,
) {

    /**
     * reloading takes priority over error, and the full feed is built only when neither flag is
     * set.
     */
    fun buildItems(state: TagTournamentMatchesScreenState): List<FeedItem> = buildList {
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
                // This is appended after the paging footer, and its condition reads only
                // currentPage and adModel, not the items appended before it.
                addTopAdItem(state)
            }
        }
    }

    private fun MutableList<FeedItem>.addTopFilterPanel(state: TagTournamentMatchesScreenState) {
        val topOffsetColor = OffsetItem(
            id = "match_screen_top_filter_panel_offset_item_id",
            sizeDp = 16
        )
        add(topOffsetColor)
        tagMatchesFiltersUIMapper.tournamentFilterPanel(state = state)
            ?.let(::add)
        add(createSelectionSection(state))
    }

    private fun MutableList<FeedItem>.addMatchesOrEmptyState(state: TagTournamentMatchesScreenState) {
        val matches = getTournamentMatches(state = state)
        if (matches.isEmpty()) {
            add(MatchScreenEmptyItem.INSTANCE)
        } else {
            addAll(matches)
        }
    }

    private fun getTournamentMatches(state: TagTournamentMatchesScreenState): List<FeedItem> {
        // Seasons are concatenated in list order and keep their stored match order. The selected
        // time mode does not narrow this list.
        val matches = state.loadedSeasonsWithMatches.flatMap { season -> season.matches }
            .filter { it.matchState != MatchState.UNKNOWN }

        // Consecutive matches with the same round name form one group
        val groupedMatches = matches.fold(mutableListOf<List<TeaserMatchModel>>()) { acc, match ->
            val lastGroup = acc.lastOrNull()
            // Example: round names R1, R1, null, R2 fold into [[R1, R1], [null], [R2]]. A null
            // round name equals only another null, so consecutive null-round matches also merge.
            // The last group is copied and replaced rather than mutated, because groups are held
            // as read-only lists.
            if (lastGroup.isNullOrEmpty() || match.roundName == lastGroup.last().roundName) {
                lastGroup?.let { lastGroupList ->
                    val updatedLastGroup = lastGroupList.toMutableList().apply { add(match) }
                    acc[acc.size - 1] = updatedLastGroup
                } ?: acc.add(listOf(match))
            } else {
                acc.add(listOf(match))
            }
            acc
        }.filter { matchGroup -> matchGroup.isNotEmpty() }

        return buildList {
            addTournamentGroups(groupedMatches, state)
        }
    }

    private fun MutableList<FeedItem>.addTournamentGroups(
        groupedMatches: List<List<TeaserMatchModel>>,
        state: TagTournamentMatchesScreenState,
    ) {
        // Each run emits its title or spacer first and then its teasers, so the order of runs sets
        // the order of sections.
        groupedMatches.forEachIndexed { index, currentMatches ->
            addTourTitle(index, currentMatches)
            addMatchTeasers(groupedMatches, index, this, currentMatches, state)
        }
    }

    private fun MutableList<FeedItem>.addTopAdItem(state: TagTournamentMatchesScreenState) {
        // The ad is shown only when currentPage is above 1 and adModel is present. For example,
        // page 1 never shows it, even when teasers exist.
        val hasMatchTeasers = state.currentPage > 1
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

    private fun MutableList<FeedItem>.addTourTitle(
        index: Int,
        currentMatches: List<TeaserMatchModel>
            ) {
        // The fold never creates an empty run, so the first() calls below always find an element.
        val tourName = currentMatches.firstOrNull()?.roundName
        if (tourName != null) {
            MatchesTitleUIModel(
                itemId = "tournament_tour_${tourName}${currentMatches.first().id}_title_item_id",
                title = tourName,
                backgroundMainType = when (index) {
                    // Only the first run's title is top-rounded; every later title is flat.
                    0 -> {
                        BackgroundMainType.TOP_ROUNDED
                    }

                    else -> {
                        BackgroundMainType.FLAT
                    }
                },
            ).let(::add)
        } else {
            // A run with a null round name gets a 16dp spacer instead of a title, and the spacer's
            // id comes from the run's first match.
            val topOffsetItem = OffsetItem(
                id = "top_offset_unknown_tour_with_first_match_id_${currentMatches.first().id}",
                sizeDp = 16,
            )
            add(topOffsetItem)
        }
    }

    private fun MutableList<FeedItem>.addMatchTeasers(
        groupedMatches: List<List<TeaserMatchModel>>,
        index: Int,
        result: MutableList<FeedItem>,
        currentMatches: List<TeaserMatchModel>,
        state: TagTournamentMatchesScreenState,
    ) {
        // Runs are never empty, so hasNextMatch is true exactly when a later run exists.
        val nextMatch = groupedMatches.getOrNull(index + 1)?.firstOrNull()
        val hasNextMatch = nextMatch != null

        // The caller passes its own receiver as result, so the teasers land in the same list as
        // the titles, right after their run's title.
        currentMatches.mapIndexed { matchIndex, currentMatch ->
            val backType =
                resolveBackgroundType(matchIndex, currentMatches, hasNextMatch, index, groupedMatches)
            matchTeaserUIMapper.mapToTeaserModel(
                match = currentMatch,
                backgroundMainType = backType,
                isFavorite = state.favoriteMatchesIds.contains(currentMatch.id),
            )
        }.let(result::addAll)
    }

    private fun MutableList<FeedItem>.addBottomItems(state: TagTournamentMatchesScreenState) {
        if (state.hasMoreMatches) add(MatchesLoadMoreItem.INSTANCE)
        if (state.loadingMore) {
            add(LoadingItem())
            add(OffsetItem(id = BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID, sizeDp = 8))
        }
        if (state.loadingMoreError) add(ErrorItem(id = BOTTOM_LOADING_ERROR_ITEM_ID))
    }

    private fun resolveBackgroundType(
        matchIndex: Int,
        currentMatches: List<TeaserMatchModel>,
        hasNextMatch: Boolean,
        index: Int,
        groupedMatches: List<List<TeaserMatchModel>>,
    ): BackgroundMainType {
        val hasCurrentMatches = currentMatches.isNotEmpty()

        // The checks are tried in order (ROUNDED, TOP_ROUNDED, BOTTOM_ROUNDED) and fall back to
        // FLAT. Trace for runs [a, b] and [c]: a and b are FLAT because a later run exists, and c
        // is BOTTOM_ROUNDED as the last teaser of the last run.
        return when {
            isRounded(matchIndex, currentMatches, hasCurrentMatches, hasNextMatch) -> {
                BackgroundMainType.ROUNDED
            }
            isTopRounded(hasCurrentMatches, matchIndex) -> {
                BackgroundMainType.TOP_ROUNDED
            }
            isBottomRounded(index, groupedMatches, matchIndex, currentMatches, hasNextMatch) -> {
                BackgroundMainType.BOTTOM_ROUNDED
            }
            else -> BackgroundMainType.FLAT
        }
    }

    private fun isRounded(
        matchIndex: Int,
        currentMatches: List<TeaserMatchModel>,
        hasCurrentMatches: Boolean,
        hasNextMatch: Boolean,
    ) = matchIndex == 0 && currentMatches.lastIndex == 0 && !hasCurrentMatches && !hasNextMatch

    /**
     * True for the last teaser of the last run, or for the last teaser of a run that has no
     * following run.
     */
    private fun isBottomRounded(
        index: Int,
        groupedMatches: List<List<TeaserMatchModel>>,
        matchIndex: Int,
        currentMatches: List<TeaserMatchModel>,
        hasNextMatch: Boolean,
    ) =
        index == groupedMatches.lastIndex && matchIndex == currentMatches.lastIndex || matchIndex == currentMatches.lastIndex && !hasNextMatch

    private fun isTopRounded(hasCurrentMatches: Boolean, matchIndex: Int) =
        !hasCurrentMatches && matchIndex == 0

    private fun createSelectionSection(state: TagTournamentMatchesScreenState): FeedItem {
        val isSelectionModeVisible = state.filtersState.showSelectionModeSection
        // When the mode section is hidden, the same section item is still returned with no tags,
        // so the share visibility and drawables are unchanged.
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
        // Each available mode becomes a button that is checked when it matches the selected mode.
        // For example, [CALENDAR, RESULTS] with CALENDAR selected checks only the first button.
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

    companion object {
        private const val TOP_SELECTION_MODE_SECTION_ITEM_ID = "top_selection_mode_section_item_id"
        private const val BOTTOM_LOADING_ERROR_ITEM_ID = "bottom_loading_error_item_id"
        private const val BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID =
            "bottom_loading_item_offset_item_id"
        private const val AD_ITEM_TOP_OFFSET_ITEM_ID = "ad_item_top_offset_item_id"
    }
}
