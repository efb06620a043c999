/*
 * Holds the immutable UI state of the person statistics screen. Loaded data (seasons, match
 * statistics and the bottom-sheet match info) sits next to the render items derived from it, along
 * with the current season and tournament selection, the load status, the refresh flag, the error
 * and the ad item. Every field has a default, so a bare constructor call gives an empty,
 * non-loading screen with nothing selected.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.season.PlayerSeasonsAndTournaments
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems

/**
 * Instances are never mutated; PersonStatisticsStateReducer builds each new one with copy, so
 * renderItems only match the data and selection after a reducer step remaps them.
 */
data class PersonStatisticsScreenState(val initialScrollState: ScrollState = ScrollState(),
                                       val renderItems: PersonRenderItems = PersonRenderItems(),
                                       val bottomSheetRenderItems: PersonMatchStatsBottomSheetRenderItems = PersonMatchStatsBottomSheetRenderItems(),
                                       val loadingState: LoadUIStateType = LoadUIStateType.NONE,
                                       val refreshEnabled: Boolean = false,
                                       val error: Throwable? = null,
                                       val adModel: FeedItem? = null,
                                       val selectedTournamentId: String? = null,
                                       val selectedSeasonName: String? = null,
                                       val seasonsData: PlayerSeasonsAndTournaments? = null,
                                       val matchesStatsData: MatchesStatsData? = null,
                                       val bottomSheetMatchStatsInfo: MatchStatsInfo? = null)
