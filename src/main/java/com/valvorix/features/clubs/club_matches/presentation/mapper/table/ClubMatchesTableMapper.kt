/*
 * Turns a club matches screen state into the flat list of rows for its table mode: an optional
 * header banner, a filter chip row, a divider, the mode switch row, then the table rows or an
 * empty placeholder. buildItems drives the build and calls buildFiltersSection and
 * buildModeSection. Every chip and table row comes from the injected TableFiltersUIMapper, fed
 * with the selections held in the screen's TableState. Nothing is kept between calls, so each call
 * rebuilds the list from the given state alone.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper.table

import com.valvorix.common.common_models.domain.MatchesSectionUIModel
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesHorizontalDivider
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableState

class ClubMatchesTableMapper(
    private val filtersUIMapper: TableFiltersUIMapper,
) {
    /**
     * Rows are added in the order they are shown. The header banner is added only when both the
     * banner model and its adUnitId are non-null, so a model with a null adUnitId adds nothing.
     */
    internal fun buildItems(
        screenState: ClubMatchesScreenState,
    ): List<Any> {
        val tableState = screenState.tableState
        return buildList {
            screenState.adsHeaderBannerModel?.let {
                it.adUnitId?.let { adUnitId ->
                    add(
                        AdsHeaderBannerUIModel(
                            id = HEADER_ITEM_ID,
                            adUnitId = adUnitId,
                        )
                    )
                }
            }
            add(buildFiltersSection(tableState))

            add(ClubMatchesHorizontalDivider(id = TO_MODE_SECTION_DIVIDER_ITEM_ID))
            add(buildModeSection(screenState = screenState))

            val selectedModel = tableState.currentStage
            // Table rows are narrowed by the current selections: side, group, playoff round and
            // which playoff duels are expanded. objectId is passed as the project id.
            val items = filtersUIMapper.getTableItems(
                tableWidgetModel = selectedModel,
                projectId = screenState.objectId,
                selectedSide = tableState.tableFiltersState.selectedSide?.sides,
                selectedGroupId = tableState.tableFiltersState.selectedGroup,
                selectedPlayoffRoundId = tableState.playoffRoundsState.selectedRoundId,
                expandedPlayoffDuelsIds = tableState.playoffRoundsState.expandedIds,
            )
            // An empty table gives a single EmptyItem and no trailing ad, because bannerAdModel is
            // appended only after real table rows.
            if (items.isEmpty()) {
                add(EmptyItem)
            } else {
                addAll(items)
                screenState.bannerAdModel?.let { add(it) }
            }
        }
    }

    /**
     * Chips are added in a fixed order: season, tournament, stage, then side or group. Both season
     * sources add a season filter if both are non-null.
     */
    private fun buildFiltersSection(
        tableState: TableState,
    ): TableFiltersUIData {
        val filters = tableState.tableFiltersState
        val items = buildList {
            tableState.tournamentSeasons?.let { seasons -> add(filtersUIMapper.getSeasonFilter(seasons.map { SeasonOption(id = it.tournamentSeasonId, name = it.tournamentName) }, filters.selectedSeasonName)) }
            // Keys of this map are season names, used as both option id and name. The tournament
            // chips come from the entry for the selected season name, and if that name is not a
            // key the lookup gives null.
            tableState.teamSeasonsAndTournaments?.let { map ->
                val options = map.keys.map { SeasonOption(id = it, name = it) }
                add(filtersUIMapper.getSeasonFilter(options, filters.selectedSeasonName))
                addAll(
                    filtersUIMapper.getTournamentFilters(
                        map[filters.selectedSeasonName],
                        filters.selectedTournamentName
                    )
                )
            }
            addAll(filtersUIMapper.getStageFilters(tableState.table, filters.selectedStage))
            // Side chips appear only for a REGULAR current stage and group chips only for a GROUP
            // stage. Any other stage type, or no current stage, adds neither.
            tableState.currentStage?.let { selected ->
                if (selected.stageType == TableStageType.REGULAR) {
                    addAll(filtersUIMapper.getSideFilters(filters.selectedSide))
                }
                if (selected.stageType == TableStageType.GROUP) {
                    addAll(
                        filtersUIMapper.getGroupFilters(
                            selected,
                            filters.selectedGroup,
                        )
                    )
                }
            }
        }
        return TableFiltersUIData(
            id = TABLE_FILTERS_ITEM_ID,
            items = items,
        )
    }

    /**
     * The share control appears in only one place. With the mode row hidden, the isShareVisible
     * flag alone shows it. With the row shown, it becomes the last tag and the flag is false. In
     * both cases it needs a non-empty shareLink.
     */
    private fun buildModeSection(screenState: ClubMatchesScreenState): MatchesSectionUIModel {
        val tableStageId = TOP_MODE_SECTION_ITEM_ID
        val matchFilters = screenState.matchFiltersState
        return if (!matchFilters.showSelectionModeSection) {
            MatchesSectionUIModel(
                tags = emptyList(),
                id = tableStageId,
                isShareVisible = screenState.shareLink.isNotEmpty(),
                backgroundRes = R.drawable.top_shadow,
                shareBackgroundRes = R.drawable.lower_shadow,
                horisontalMargin = 8,
            )
        } else {
            val selectedMode = toButtonCategory(matchFilters.selectedMode)
            MatchesSectionUIModel(
                id = tableStageId,
                tags = buildList {
                    // One button is added per available mode, in list order, and a button is
                    // checked when its category equals that of selectedMode. For example, modes
                    // [CALENDAR, TABLE] with TABLE selected give CALENDAR unchecked and TABLE
                    // checked.
                    matchFilters.availableModes.forEach {
                        add(
                            ButtonModel(
                                category = toButtonCategory(it),
                                checked = toButtonCategory(it) == selectedMode,
                            )
                        )
                    }
                    // The share button goes after the mode buttons when there is a link to share
                    if (screenState.shareLink.isNotEmpty()) {
                        add(
                            ShareButtonUIModel(
                                id = SHARE_ITEM_ID,
                            )
                        )
                    }
                },
                isShareVisible = false,
                backgroundRes = R.drawable.top_shadow,
                shareBackgroundRes = R.drawable.lower_shadow,
                horisontalMargin = 8,
            )
        }
    }

    /**
     * The when is exhaustive over the enum, so a new ClubMatchesMode value will not compile until
     * it is mapped here.
     */
    private fun toButtonCategory(clubMatchesMode: ClubMatchesMode) = when (clubMatchesMode) {
        ClubMatchesMode.CALENDAR -> ButtonCategory.CALENDAR
        ClubMatchesMode.RESULTS -> ButtonCategory.RESULTS
        ClubMatchesMode.TABLE -> ButtonCategory.TABLE
    }

    /**
     * Constant ids for the fixed rows, so each such row gets the same id on every rebuild.
     */
    companion object {
        private const val HEADER_ITEM_ID = "header_banner_item_id"
        private const val TOP_MODE_SECTION_ITEM_ID = "top_selection_mode_section_item_id"
        private const val SHARE_ITEM_ID = "button_share_item_id"
        private const val TO_MODE_SECTION_DIVIDER_ITEM_ID =
            "filter_to_select_mode_divider_item_id"
        private const val TABLE_FILTERS_ITEM_ID =
            "tag_table_filters_item_id"
    }
}
