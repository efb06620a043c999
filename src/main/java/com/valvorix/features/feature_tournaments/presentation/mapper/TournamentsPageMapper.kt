/*
 * Turns a TournamentsPageState into one flat, ordered list of feed items for the tournaments page.
 * The order is an optional header banner, then a recommended block, then a search field, then
 * group and country rows filtered by the search text. buildScreenItems runs the page build by
 * calling buildRecommendedItems and then buildListItems, and buildListItems gathers the two
 * international group rows and the country rows. buildGroupItems is called on its own: it lays out
 * one titled group of tournaments and picks each row's corner shape from its position. Item ids
 * are either fixed constants or a tournament or country id with a model's simple class name
 * appended.
 */
package com.valvorix.features.feature_tournaments.presentation.mapper

import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_tournaments.presentation.model.EmptySearchResultItemId
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentSearchUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsTitleUIModel
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState

/**
 * Keeps no state except resourceManager, which supplies the localized titles, so each call builds
 * a new list from the state it is given.
 */
class TournamentsPageMapper(private val resourceManager: ResourceManager) {

    fun buildScreenItems(state: TournamentsPageState): List<Any> = buildList {
        // The banner is added only when both the banner model and its adUnitId are non-null, and
        // it is always the first item.
        state.adsHeaderBannerModel?.adUnitId?.let { bannerId ->
            add(
                AdsHeaderBannerUIModel(
                    HEADER_BANNER_ITEM_ID,
                    bannerId,
                    topMarginDp = 16
                )
            )
        }

        // Recommended items come before the search field and never read inputText, so typing a
        // search never hides them.
        val recommendedItems = buildRecommendedItems(state)
        addAll(recommendedItems)
        val listItems = buildListItems(state)
        addAll(listItems)
    }

    /**
     * Returns an empty list when tournaments is empty. Otherwise it returns a heading (either a
     * title or a 16 offset), then the tournament rows, then a trailing 16 offset.
     */
    fun buildGroupItems(groupTitle: String, tournaments: List<Tournament>): List<Any> = buildList {
        // A lone row gets fully ROUNDED corners; in a larger group the first row rounds only its
        // top.
        val cornerType = if (tournaments.size != 1) {
            BackgroundMainType.TOP_ROUNDED
        } else {
            BackgroundMainType.ROUNDED
        }
        // Example with three tournaments: TOP_ROUNDED, FLAT, BOTTOM_ROUNDED. With two:
        // TOP_ROUNDED, BOTTOM_ROUNDED. With one, index 0 is also lastIndex, but the first branch
        // wins, giving ROUNDED.
        val groupItems = tournaments.mapIndexed { index, tournament ->
            val type = when {
                index == 0 -> cornerType
                index == tournaments.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                else -> BackgroundMainType.FLAT
            }
            TournamentUIModel(
                id = tournament.id + TournamentUIModel::class.simpleName,
                tournamentTagId = tournament.tournamentTagId,
                name = tournament.name,
                icon = tournament.icon,
                renderType = type
            )
        }
        // This return leaves the whole function and drops whatever the builder holds, so an empty
        // group yields no title and no offsets.
        if (groupItems.isEmpty()) return emptyList()
        // An empty title is replaced by a 16 spacer rather than a title row.
        if (groupTitle.isNotEmpty()) {
            add(
                TournamentsTitleUIModel(
                    id = GROUP_TITLE_ITEM_ID,
                    title = groupTitle,
                    renderType = null,
                    horizontalPadding = 0
                )
            )
        } else {
            add(OffsetItem(id = TOP_SPACE_GROUP_ITEM_ID, 16))
        }
        addAll(groupItems)
        add(OffsetItem(id = BOTTOM_SPACE_GROUP_ITEM_ID, 16))
    }

    /**
     * Rows come from topTournaments: the last is BOTTOM_ROUNDED and the rest are FLAT, because the
     * title row above them carries the TOP_ROUNDED corner. Example: two tournaments give FLAT,
     * BOTTOM_ROUNDED; a single one gives BOTTOM_ROUNDED.
     */
    private fun buildRecommendedItems(state: TournamentsPageState): List<Any> {
        val listItems = state.topTournaments.mapIndexed { index, tournament ->
            TournamentUIModel(
                id = tournament.id + TournamentUIModel::class.simpleName,
                tournamentTagId = tournament.tournamentTagId,
                name = tournament.name,
                icon = tournament.icon,
                renderType = when (index) {
                    state.topTournaments.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                    else -> BackgroundMainType.FLAT
                }
            )
        }
        // An empty topTournaments produces no spacer and no title either.
        return if (listItems.isNotEmpty()) {
            buildList {
                add(OffsetItem(id = TOP_SPACE_RECOMMENDED_ID, 16))
                add(
                    TournamentsTitleUIModel(
                        id = RECOMMENDED_TITLE_ITEM_ID,
                        title = resourceManager.getString(R.string.recommended_tournaments),
                        renderType = BackgroundMainType.TOP_ROUNDED,
                        horizontalPadding = 8
                    )
                )
                addAll(listItems)
            }
        } else {
            emptyList()
        }
    }

    /**
     * The search field is always added, even when nothing matches, and the matching rows follow
     * it.
     */
    private fun buildListItems(state: TournamentsPageState): List<Any> = buildList {
        add(TournamentSearchUIModel(id = TOURNAMENT_SEARCH_ID, inputText = state.inputText))
        // Order is the international club group, then the international team group, then the
        // countries in state order.
        val listItems = buildList {
            addInternationalClubGroup(state = state, list = this)
            addInternationalTeamGroup(state = state, list = this)
            addAll(buildCountryItems(state))
        }
        // When no group or country matches, EmptySearchResultItemId is added as the only item
        // after the search field.
        addAll(listItems.ifEmpty { listOf(EmptySearchResultItemId) })
    }

    private fun addInternationalClubGroup(state: TournamentsPageState, list: MutableList<Any>) {
        val name = resourceManager.getString(R.string.international_club_tournaments)
        // Blank input matches everything. Otherwise the localized title must contain the input,
        // ignoring case, so inputs differing only in case match the same titles.
        val matches = state.inputText.isBlank() || name.contains(other = state.inputText, ignoreCase = true)
        // The row is shown only when it both matches and has tournaments. It carries just the
        // group id and type, not the tournaments themselves.
        if (matches && state.internationalClubTournaments.isNotEmpty()) {
            list.add(
                TournamentGroupUIModel(
                    id = INTERNATIONAL_CLUB_TOURNAMENT_ID,
                    groupId = INTERNATIONAL_CLUB_TOURNAMENT_GROUP_ID,
                    name = name,
                    type = TournamentGroupType.BY_CLUB_INTERNATIONAL
                )
            )
        }
    }

    /**
     * Follows the same rules as the club group, applied to the team title and
     * internationalTeamsTournaments.
     */
    private fun addInternationalTeamGroup(state: TournamentsPageState, list: MutableList<Any>) {
        val name = resourceManager.getString(R.string.international_team_tournaments)
        val searchMatches = state.inputText.isBlank() || name.contains(other = state.inputText, ignoreCase = true)
        if (searchMatches && state.internationalTeamsTournaments.isNotEmpty()) {
            list.add(
                TournamentGroupUIModel(
                    id = INTERNATIONAL_TEAM_TOURNAMENT_ID,
                    groupId = INTERNATIONAL_TEAM_TOURNAMENT_GROUP_ID,
                    name = name,
                    type = TournamentGroupType.BY_NATIONAL_TEAM
                )
            )
        }
    }

    /**
     * Countries are filtered by the same blank-or-case-insensitive-substring rule, applied to
     * their name, and their tournaments are not checked for emptiness.
     */
    private fun buildCountryItems(state: TournamentsPageState): List<TournamentGroupUIModel> {
        val filteredCountries = state.tournamentCountries.filter { country ->
            state.inputText.isBlank() || country.name.contains(other = state.inputText, ignoreCase = true)
        }
        return filteredCountries.map { country ->
            TournamentGroupUIModel(
                id = country.code + TournamentGroupUIModel::class.simpleName,
                groupId = country.code,
                name = country.name,
                type = TournamentGroupType.BY_COUNTRY
            )
        }
    }

    /**
     * Fixed ids for items that appear at most once in any single list built above.
     */
    companion object {

        private const val HEADER_BANNER_ITEM_ID = "header_banner_item_id"
        private const val RECOMMENDED_TITLE_ITEM_ID = "recommended_tournaments_title_item_id"
        private const val GROUP_TITLE_ITEM_ID = "tournament_title_item_id"
        private const val TOURNAMENT_SEARCH_ID = "tournament_search_item_id"

        private const val TOP_SPACE_RECOMMENDED_ID = "top_tournaments_top_space_item_id"
        private const val TOP_SPACE_GROUP_ITEM_ID = "top_space_tournaments_id"
        private const val BOTTOM_SPACE_GROUP_ITEM_ID = "bottom_space_tournaments_id"

        private const val INTERNATIONAL_CLUB_TOURNAMENT_ID = "international_club_tournaments_item_id"
        /**
         * The *_GROUP_ID values go into groupId and are kept apart from the row id.
         */
        private const val INTERNATIONAL_CLUB_TOURNAMENT_GROUP_ID = "internationalClubTournamentsGroup"
        private const val INTERNATIONAL_TEAM_TOURNAMENT_ID = "international_team_tournaments_item_id"
        private const val INTERNATIONAL_TEAM_TOURNAMENT_GROUP_ID = "internationalTeamTournamentsGroup"
    }
}
