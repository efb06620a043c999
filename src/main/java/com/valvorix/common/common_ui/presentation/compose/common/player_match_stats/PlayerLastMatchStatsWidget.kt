/*
 * Renders a player's last-match statistics card as one rounded column. Its content comes entirely
 * from the ordered list in PlayerLastMatchStatsWidgetUIModel. Each item is matched by its runtime
 * type to a row view, so the row order and spacing follow the list order. Two callbacks come in
 * from the caller: match clicks go to the per-match header row, and the full-stats button passes
 * its own matchId to onFullMatchStatsClick. The private button and header helpers only draw fixed
 * string resources in theme styles.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatGroupHeader
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatGroupItem
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsEmptyItemView
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetUIModel

import compose.AppTheme
import compose.AppTypography

@Composable
internal fun PlayerLastMatchStatsWidget(
    model: PlayerLastMatchStatsWidgetUIModel,
    onFullMatchStatsClick: (matchId: String) -> Unit,
    onMatchClick: (matchId: String) -> Unit,
) {
    // The first 8.dp top padding is applied before the main background, so it spaces the card from
    // the content above. The last padding is applied after it, so it insets every row from the
    // card's edge.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .wrapContentHeight()
            .mainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp),
    ) {
        model.items.forEach {
            // Any item type not listed here falls to the empty else branch and draws nothing, so a
            // new item model needs its own case to appear.
            when (it) {
                is PersonMatchStatsBottomSheetHeaderUIModel -> {
                    // Only this row and the button add their own top padding (24.dp and 16.dp).
                    // Other vertical gaps come from OffsetItem entries placed in the list.
                    PersonMatchStatsBottomSheetHeaderView(modifier = Modifier.padding(top = 24.dp), model = it, onMatchClick = onMatchClick)
                }

                is MatchPlayerStatGroupItemUIModel -> {
                    MatchPlayerStatGroupItem(model = it)
                }

                is MatchPlayerStatGroupHeaderUIModel -> {
                    MatchPlayerStatGroupHeader(model = it)
                }

                is MatchPlayerStatsEmptyItem -> MatchPlayerStatsEmptyItemView()

                is PlayerLastMatchStatsWidgetButtonUIModel -> {
                    // The click lambda reads matchId from this list item, so each button reports
                    // the match it was built for.
                    PlayerLastMatchStatsWidgetButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        onFullMatchStatsClick = { onFullMatchStatsClick(it.matchId) },
                    )
                }

                is PlayerLastMatchStatsWidgetHeaderUIModel -> {
                    PlayerLastMatchStatsWidgetHeader()
                }

                is OffsetItem -> verticalSpace(it.sizeDp.dp)

                else -> {}
            }
        }
    }
}

@Composable
private fun PlayerLastMatchStatsWidgetButton(
    modifier: Modifier,
    onFullMatchStatsClick: () -> Unit,
) {
    // The border and the clickable area share the same 8.dp rounded shape, so the click feedback
    // follows the outline. The vertical padding comes after both, so the whole bordered box,
    // padding included, responds to taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, getColor(AppTheme.borderColor), RoundedCornerShape(8.dp))
            .clickableWithShape(shape = RoundedCornerShape(8.dp), onClick = { onFullMatchStatsClick() })
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The label is a fixed string resource and does not depend on any model data.
        Text(
            text = stringResource(id = R.string.full_match_stats),
            style = AppTypography.buttonTextStyle,
            color = getColor(AppTheme.buttonTextColor),
        )
    }
}

@Composable
private fun PlayerLastMatchStatsWidgetHeader() {
    // The card title is plain text with no click handling. Its style and color come from the app
    // theme.
    Text(
        text = stringResource(id = R.string.last_match_stats),
        style = AppTypography.headerTextStyle,
        color = getColor(AppTheme.headerTextColor),
    )
}
