/*
 * Renders two pieces of a match teams information widget: a switcher for picking the home or away
 * team, and a column of tag-based information components. The switcher's highlight comes only from
 * the model. This code keeps no selection of its own, so a tap reaches the caller as a team ID
 * through onInfoWidgetTeamSelected, and the caller must supply an updated selectedTeamId for the
 * highlight to follow. The components list is drawn in order, with its tag and item clicks passed
 * straight through.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.tag.TagInformationWidgetComponent
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.withBackground
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInfoWidgetComponentsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInformationWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagComponent
import compose.AppTheme
import compose.AppTypography

/**
 * Draws every entry of model.components with TagInformationWidgetComponent and forwards onTagClick
 * and onItemClick unchanged, so each component's clicks reach the same two callbacks. An empty
 * list leaves only the padded, bottom-rounded background.
 */
@Composable
fun MatchTeamsInfoWidgetComponents(
    model: MatchTeamsInfoWidgetComponentsUIModel,
    onTagClick: (String) -> Unit,
    onItemClick: (Any?) -> Unit,
) {
    // There is no top padding, only 8 dp on start, end and bottom, so the first component sits
    // against the top edge of the background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .withBackground(BackgroundMainType.BOTTOM_ROUNDED)
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
    ) {
        Column {
            // Components appear top to bottom in list order, with no spacing added between them.
            model.components.forEach {
                TagInformationWidgetComponent(
                    component = it,
                    onTagClick = onTagClick,
                    onItemClick = onItemClick,
                )
            }
        }
    }
}

/**
 * Shows the home and away teams as the two options of TwoButtonsSwitcher, each with a 24 dp logo
 * and the team name, and reports a selection as that team's ID string rather than as a Boolean.
 */
@Composable
fun MatchTeamsInformationSwitcher(
    model: MatchTeamsInformationWidgetUIModel,
    onInfoWidgetTeamSelected: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .withBackground(BackgroundMainType.FLAT),
    ) {
        // 8 dp of space above the switcher and 8 dp below it keep it clear of the flat
        // background's edges.
        verticalSpace(8.dp)
        // The first option is selected only when selectedTeamId equals homeTeamId. Any other
        // value, including one that matches neither team, gives selectedFirst = false.
        TwoButtonsSwitcher(
            selectedFirst = model.selectedTeamId == model.homeTeamId,
            horizontalPadding = 8.dp,
            firstContent = { isSelected ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The request size is 24 dp converted to pixels, matching the 24 dp display
                    // size, so the logo is loaded at the size it is drawn. The placeholder
                    // drawable shows until homeTeamLogo loads.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.homeTeamLogo)
                            .placeholder(R.drawable.team_logo_placeholder)
                            .size(Size(24.dp.dpToPx(), 24.dp.dpToPx()))
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp),
                    )
                    // The isSelected flag from the switcher chooses textPrimary for the selected
                    // option and textSecondary for the other. maxLines = 1 with an ellipsis keeps
                    // a long team name from wrapping inside the button.
                    Text(
                        text = model.homeTeamName,
                        color = if (isSelected) getColor(AppTheme.textPrimary()) else getColor(AppTheme.textSecondary()),
                        style = AppTypography.regular(),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            },
            secondContent = { isSelected ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.awayTeamLogo)
                            .placeholder(R.drawable.team_logo_placeholder)
                            .size(Size(24.dp.dpToPx(), 24.dp.dpToPx()))
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp),
                    )
                    // The away option uses the same colour rule as the home text, so only one of
                    // the two names is drawn in textPrimary at a time.
                    Text(
                        text = model.awayTeamName,
                        color = if (isSelected) getColor(AppTheme.textPrimary()) else getColor(AppTheme.textSecondary()),
                        style = AppTypography.regular(),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            },
            // Remembered per team IDs and callback
            onSelectionChanged = remember(model.homeTeamId, model.awayTeamId, onInfoWidgetTeamSelected) {
                { isFirst: Boolean ->
                    if (isFirst) {
                        // The lambda is re-created when the home or away team IDs or the callback
                        // change, so the current IDs are reported.
                        onInfoWidgetTeamSelected(model.homeTeamId)
                    } else {
                        // A tap on the second option reports awayTeamId. With homeTeamId "h" and
                        // awayTeamId "a", the two options send "h" and "a".
                        onInfoWidgetTeamSelected(model.awayTeamId)
                    }
                }
            },
        )
        // This space matches the 8 dp above the switcher.
        verticalSpace(8.dp)
    }
}
