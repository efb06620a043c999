/*
 * Holds the calendar strip's view state as one immutable value that AllMatchesStateUpdater
 * replaces by copying.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.state

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterHorizontalCalendarItemUIModel

/**
 * selectedDate is in epoch milliseconds, as set from System.currentTimeMillis(). items and
 * initialScrollState are recomputed from it only in updateScrollToLiveMatch.
 */
data class HorizontalCalendarState(
    val selectedDate: Long = 0L,
    val collapsingState: Float = 0f,
    val initialScrollState: ScrollState2 = ScrollState2(),
    val items: List<MatchCenterHorizontalCalendarItemUIModel> = emptyList(),
    val favoriteMatchesInfo: List<FavoriteMatchData> = emptyList()
)
