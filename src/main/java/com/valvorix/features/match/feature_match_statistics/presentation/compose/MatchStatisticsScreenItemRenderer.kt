/*
 * Turns one entry of a mixed list of statistics-screen UI models into its composable, so a lazy
 * list can draw each row by index. The list and the click callbacks are fixed at construction and
 * shared by every call. Each call reads one entry, picks a composable by the entry's runtime type,
 * and passes on the callbacks that widget needs.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMeetingsOverall
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMeetingsHistoryMatches
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchStatisticsWidgetTeams
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchStatisticsWidgetItem
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamsLastFiveMatches
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchLastFiveMatchesTeamsSwitcher
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamLastFiveResultsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLastFiveTeamsChooser
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsHistoryMatchesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsOverallUIModel
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView

/**
 * The item list is typed as Any, so the when branch in invoke is the only type check. The modifier
 * is applied only to OffsetItem spacers.
 */
internal class MatchStatisticsScreenItemRenderer(
    private val renderItems: List<Any>,
    private val modifier: Modifier,
    private val onTeamClick: (String) -> Unit,
    private val onMatchClick: (String) -> Unit,
    private val onLastFiveAllResultsClick: () -> Unit,
    private val onLastFiveMatchesTeamSelected: (String) -> Unit,
) {

    /**
     * Expects index to be within renderItems. An index outside it makes the list lookup throw,
     * which the lazy list's item count must prevent.
     */
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Each branch smart-casts the entry to its matched type. For example, an OffsetItem with
        // sizeDp 16 renders a Spacer 16.dp tall. Banner ads always get the fixed screen key "Match
        // Statistics". Any entry type not listed throws UnsupportedOperationException, so a new
        // model type added to the list needs its own branch here.
        when (val item = renderItems[index]) {
            is OffsetItem -> Spacer(modifier = modifier.height(item.sizeDp.dp))
            is MatchWidgetTitle -> MatchWidgetHeader(item)
            is MatchMeetingsOverallUIModel -> MatchMeetingsOverall(item, onTeamClick)
            is MatchStatisticsTeamsUIModel -> MatchStatisticsWidgetTeams(item, onTeamClick)
            is MatchStatisticsItemUIModel -> MatchStatisticsWidgetItem(item)
            is MatchMeetingsHistoryMatchesUIModel -> MatchMeetingsHistoryMatches(item, onMatchClick, 0)
            is MatchTeamLastFiveResultsUIModel -> MatchTeamsLastFiveMatches(item, onTeamClick, onMatchClick, onLastFiveAllResultsClick, 0)
            is MatchLastFiveTeamsChooser -> MatchLastFiveMatchesTeamsSwitcher(item, onLastFiveMatchesTeamSelected)
            is MatchBannerAdUIModel -> MatchBannerAdView(model = item, screenKey = "Match Statistics")
            else -> throw UnsupportedOperationException("Unknown item type ${item::class} in MatchScreen LazyList")
        }
    }
}
