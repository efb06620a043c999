/*
 * Turns a club-matches screen state into the flat list of items that a list UI renders. buildItems
 * returns a single status item or a single error item when the screen is reloading or has failed.
 * Otherwise it appends, in a fixed order, the header banner, the filter panel and mode tabs, the
 * match content or an empty placeholder, the load-more footer and then the banner ad. Match
 * content is built from the teasers of every loaded season, filtered and sorted for the selected
 * mode, then split into runs from the same season, each run headed by a tournament title. addTopAd
 * has to run last because it inspects the items already added.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.MatchesSectionUIModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesLoadMoreItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonUIModel
import com.valvorix.core.core_network.models.TagMatchesSeason
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesStatusItem
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState

class ClubMatchesMapper(
    private val tagMatchesFiltersUIMapper: ClubMatchesFilterMapper,
    private val matchTeaserUIMapper: MatchTeaserMapper,
) {

    /**
     * Reloading is checked before error, so a state with both flags set shows only the status
     * item.
     */
    fun buildItems(state: ClubMatchesScreenState): List<Any> = buildList {
        if (state.reloading) {
            add(ClubMatchesStatusItem)
            return@buildList
        }
        if (state.error) {
            add(ErrorItem())
            return@buildList
        }

        addHeaderBanner(state)
        addFilterSection(state)
        addContent(state)
        addBottomStates(state)
        // This call must stay after addContent, since it looks for teaser models already in the
        // list.
        addTopAd(state)
    }

    private fun MutableList<Any>.addHeaderBanner(state: ClubMatchesScreenState) {
        // Nothing is added when either the banner model or its adUnitId is null.
        val adUnitId = state.adsHeaderBannerModel?.adUnitId ?: return
        add(
            AdsHeaderBannerUIModel(
                id = "header_banner_item_id",
                adUnitId = adUnitId,
            ),
        )
    }

    private fun MutableList<Any>.addFilterSection(state: ClubMatchesScreenState) {
        add(OffsetItem(id = "match_screen_top_filter_panel_offset_item_id", sizeDp = 16))
        // The filter mapper can return null, and in that case no filter item is added.
        tagMatchesFiltersUIMapper.map(state)?.let { add(it) }
        add(buildModeSection(state))
    }

    /**
     * Both branches use the same item id. When the mode tabs are hidden, share visibility goes
     * through isShareVisible. When the tabs are shown, isShareVisible is false and share appears
     * as a trailing tag instead.
     */
    private fun buildModeSection(state: ClubMatchesScreenState): MatchesSectionUIModel {
        val filters = state.matchFiltersState
        if (!filters.showSelectionModeSection) {
            return MatchesSectionUIModel(
                tags = emptyList(),
                id = "top_selection_mode_section_item_id",
                isShareVisible = state.shareLink.isNotEmpty(),
                backgroundRes = R.drawable.section_first_drawable,
                shareBackgroundRes = R.drawable.section_second_drawable,
                horisontalMargin = 8,
            )
        }

        // Each tab is checked by comparing categories. For example, with selectedMode RESULTS and
        // availableModes [CALENDAR, RESULTS], the tags are CALENDAR unchecked and RESULTS checked,
        // plus a share button when shareLink is non-empty.
        val selectedButtonCategory = filters.selectedMode.toButtonCategory()
        return MatchesSectionUIModel(
            id = "top_selection_mode_section_item_id",
            isShareVisible = false,
            backgroundRes = R.drawable.section_first_drawable,
            shareBackgroundRes = R.drawable.section_second_drawable,
            horisontalMargin = 8,
            tags = filters.availableModes.map { mode ->
                ButtonModel(
                    category = mode.toButtonCategory(),
                    checked = mode.toButtonCategory() == selectedButtonCategory,
                )
            } + if (state.shareLink.isNotEmpty()) {
                listOf(ShareButtonUIModel(id = "button_share_item_id"))
            } else {
                emptyList()
            },
        )
    }

    private fun ClubMatchesMode.toButtonCategory(): ButtonCategory = when (this) {
        ClubMatchesMode.CALENDAR -> ButtonCategory.CALENDAR
        ClubMatchesMode.RESULTS -> ButtonCategory.RESULTS
        ClubMatchesMode.TABLE -> ButtonCategory.TABLE
    }

    /**
     * TABLE mode always ends in EmptyItem, because getModeMatches returns nothing for it.
     */
    private fun MutableList<Any>.addContent(state: ClubMatchesScreenState) {
        val modeMatches = getModeMatches(state)
        if (modeMatches.isEmpty()) {
            add(EmptyItem)
        } else {
            addAll(modeMatches)
        }
    }

    private fun getModeMatches(state: ClubMatchesScreenState): List<Any> =
        when (state.matchFiltersState.selectedMode) {
            // Calendar lists the earliest matches first, and results list the latest first.
            ClubMatchesMode.CALENDAR -> buildMatchItems(state, descendingOrder = false)
            ClubMatchesMode.RESULTS -> buildMatchItems(state, descendingOrder = true)
            ClubMatchesMode.TABLE -> emptyList()
        }

    private fun buildMatchItems(
        state: ClubMatchesScreenState,
        descendingOrder: Boolean,
    ): List<Any> = buildList {
        // Only TeaserMatchModel entries are kept. Calendar keeps matches that have not started,
        // and results keep every other match state.
        val tourMatches = mutableListOf<TeaserMatchModel>().apply {
            state.loadedSeasons.forEach { season ->
                val seasonMatches = season.matches.filterIsInstance<TeaserMatchModel>().filter {
                    isMatchVisibleInMode(state.matchFiltersState.selectedMode, it)
                }
                addAll(seasonMatches)
            }
        }
        val tournamentSeasonsMap = if (descendingOrder) {
            // sortedWith is stable, so matches with equal start times keep the order of the loaded
            // seasons.
            tourMatches.sortedWith(DescendingMatchComparator())
        } else {
            tourMatches.sortedWith(AscendingMatchComparator())
        }
        // Leaving the list empty here makes addContent show EmptyItem.
        if (tournamentSeasonsMap.isEmpty()) return@buildList

        // Groups consecutive sorted matches by the season they belong to
        val seasonGroupedMatches = buildList<Pair<TagMatchesSeason, MutableList<TeaserMatchModel>>> {
            val loadedSeasons = state.loadedSeasons
            var currentItem = mutableListOf(tournamentSeasonsMap.first())
            // A non-empty match list implies at least one loaded season, so first() is the
            // fallback when no season's list contains the match.
            if (tournamentSeasonsMap.size == 1) {
                // With a single match, the loaded season that contains it is used.
                val season = loadedSeasons.find { it.matches.contains(tournamentSeasonsMap.first()) }
                    ?: loadedSeasons.first()
                add(season to currentItem)
            } else {
                // Seasons are found by whether a season's match list contains the item, so a match
                // from season s1, s2 and then s1 again produces three groups, and the s1 title
                // appears twice. For A(s1), B(s1), C(s2): at i=1, B joins [A]; at i=2 the group
                // (s1,[A,B]) is closed and [C] is started.
                for (i in 1 until tournamentSeasonsMap.size) {
                    val previousItem = tournamentSeasonsMap[i - 1]
                    val item = tournamentSeasonsMap[i]
                    val season = loadedSeasons.find { it.matches.contains(item) }
                    val previousSeason = loadedSeasons.find { it.matches.contains(previousItem) }
                    // Matches whose season lookup returns null on both sides compare as the same
                    // season.
                    if (season?.seasonId == previousSeason?.seasonId) {
                        currentItem.add(item)
                    } else {
                        previousSeason?.let { prevSeason ->
                            add(prevSeason to currentItem)
                        }
                        currentItem = mutableListOf(item)
                    }
                    // The final group has no later change of season to close it, so it is added
                    // when the last index is reached.
                    if (i == tournamentSeasonsMap.lastIndex) {
                        season?.let { add(season to currentItem) }
                    }
                }
            }
        }

        // Only the first non-empty group gets a top-rounded title, and every later title is flat.
        var isShowedTopRoundedTitle = false
        seasonGroupedMatches.forEachIndexed { index, (tagMatchesSeason, matches) ->
            if (matches.isNotEmpty()) {
                addTournamentTitle(tagMatchesSeason, isShowedTopRoundedTitle)
                // isLast refers to the group's position, so only the final teaser of the final
                // group gets rounded bottom corners.
                val isLast = index == seasonGroupedMatches.lastIndex
                addMatchTeasers(matches, isLast, state.favoriteMatchesIds)
                isShowedTopRoundedTitle = true
            }
        }
    }

    private fun MutableList<Any>.addTournamentTitle(
        season: TagMatchesSeason,
        isTopRounded: Boolean,
    ) {
        add(
            MatchesTitleUIModel(
                itemId = "tournament_tour_${season.tournamentId}_title_item_id",
                title = season.tournamentName,
                backgroundMainType = if (!isTopRounded) BackgroundMainType.TOP_ROUNDED else BackgroundMainType.FLAT,
            ),
        )
    }

    private fun MutableList<Any>.addMatchTeasers(
        matches: List<TeaserMatchModel>,
        isLast: Boolean,
        favoriteMatchesIds: Set<String>,
    ) {
        // A teaser is marked as a favourite when its match id is in favoriteMatchesIds.
        matches.forEachIndexed { index, match ->
            val isBottomRounded = isLast && index == matches.lastIndex
            add(
                matchTeaserUIMapper.mapToTeaserModel(
                    match = match,
                    backgroundMainType = if (isBottomRounded) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                    isFavorite = favoriteMatchesIds.contains(match.id),
                ),
            )
        }
    }

    private fun isMatchVisibleInMode(mode: ClubMatchesMode, match: TeaserMatchModel): Boolean =
        when (mode) {
            // TABLE mode is never reached here, because getModeMatches does not build match items
            // for it.
            ClubMatchesMode.CALENDAR -> match.matchState == MatchState.MATCH_NOT_STARTED
            ClubMatchesMode.RESULTS -> match.matchState != MatchState.MATCH_NOT_STARTED
            ClubMatchesMode.TABLE -> false
        }

    /**
     * The three footer flags are checked independently, so load-more, loading and error items can
     * appear together, in that order.
     */
    private fun MutableList<Any>.addBottomStates(state: ClubMatchesScreenState) {
        if (state.hasMoreMatches) {
            add(MatchesLoadMoreItem.INSTANCE)
        }
        // While more matches are loading, the spinner is followed by an 8dp spacer.
        if (state.loadingMore) {
            add(LoadingItem())
            add(
                OffsetItem(
                    id = "bottom_loading_item_offset_item_id",
                    sizeDp = 8,
                ),
            )
        }
        if (state.loadingMoreError) {
            add(ErrorItem(id = "bottom_loading_error_item_id"))
        }
    }

    private fun MutableList<Any>.addTopAd(state: ClubMatchesScreenState) {
        // Without any teaser, for example in TABLE mode or with no matching results, no ad is
        // shown even when bannerAdModel is set.
        if (any { it is MatchTeaserUIModel }) {
            state.bannerAdModel?.let { bannerAd ->
                add(
                    OffsetItem(
                        id = "ad_item_top_offset_item_id",
                        sizeDp = 16,
                    ),
                )
                // The ad model is added as it is, after a 16dp spacer, at the very end of the
                // list.
                add(bannerAd)
            }
        }
    }

    class DescendingMatchComparator : Comparator<TeaserMatchModel> {
        /**
         * Swapping the arguments reverses the natural order of startTime.
         */
        override fun compare(o1: TeaserMatchModel, o2: TeaserMatchModel): Int =
            compareValues(o2.startTime, o1.startTime)
    }

    class AscendingMatchComparator : Comparator<TeaserMatchModel> {
        /**
         * Compares startTime in its natural order.
         */
        override fun compare(o1: TeaserMatchModel, o2: TeaserMatchModel): Int =
            compareValues(o1.startTime, o2.startTime)
    }
}
