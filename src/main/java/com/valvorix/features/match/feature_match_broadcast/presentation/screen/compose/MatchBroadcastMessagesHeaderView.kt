/*
 * Renders the header above the match broadcast messages: a title, a sort drop-down fed from the UI
 * model, and an optional switcher between the ALL and KEY broadcast types. The public composable
 * reads everything it shows from MatchBroadcastMessagesHeaderUIModel and keeps no state of its
 * own. User actions go straight back to the caller through its two callbacks. The private switcher
 * turns the selected type into a left/right flag for TwoButtonsSwitcher, and turns that flag back
 * into a type when the selection changes.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelectorLazyColumn
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import compose.AppTheme
import compose.AppTypography

/**
 * The chosen sort item arrives untyped as Any? and is passed unchanged from
 * DropDownSelectorLazyColumn to onSortItemSelected, so the caller has to cast it to its own item
 * type.
 */
@Composable
fun MatchBroadcastMessagesHeaderView(
    modifier: Modifier = Modifier,
    model: MatchBroadcastMessagesHeaderUIModel,
    onSortItemSelected: (Any?) -> Unit,
    onBroadcastSwitcherTypeSelected: (BroadcastSwitcherType) -> Unit,
) {
    // Padding is chained after applyMainBackground, so the 8 dp inset falls inside the rounded-top
    // background rather than around it.
    Column(
        modifier = modifier
            .applyMainBackground(BackgroundMainType.TOP_ROUNDED)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.match_broadcast_header_title),
            color = getColor(color = AppTheme.headerTitleColor()),
            style = AppTypography.headerTitleStyle,
        )
        verticalSpace(height = 16.dp)
        // The drop-down gets the model's sortSelectorModel as is, so the options and current
        // choice shown here come only from that model.
        DropDownSelectorLazyColumn(
            model = model.sortSelectorModel,
            onItemSelected = onSortItemSelected,
        )
        // When showTypeSwitcher is false, both the 16 dp spacer and the switcher are skipped, and
        // the header ends with the sort selector plus the trailing 8 dp gap.
        if (model.showTypeSwitcher) {
            verticalSpace(16.dp)
            BroadcastTypeSwitcher(
                selectedType = model.selectedType,
                onSelected = onBroadcastSwitcherTypeSelected,
            )
        }
        verticalSpace(8.dp)
    }
}

@Composable
private fun BroadcastTypeSwitcher(
    selectedType: BroadcastSwitcherType,
    onSelected: (BroadcastSwitcherType) -> Unit,
) {
    // Every value other than ALL puts the selection on the right button, so KEY shows as
    // right-selected.
    val isLeftSelected = selectedType == BroadcastSwitcherType.ALL
    TwoButtonsSwitcher(
        selectedFirst = isLeftSelected,
        firstContent = { selected ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // TwoButtonsSwitcher passes each button its own selected flag, and only the text
                // colour depends on it. A long label is cut to one line with an ellipsis.
                Text(
                    modifier = Modifier.padding(vertical = 8.dp),
                    text = stringResource(id = R.string.broadcast_type_all),
                    color = if (selected) {
                        getColor(color = AppTheme.selectedSwitcherTextColor())
                    } else {
                        getColor(color = AppTheme.unselectedSwitcherTextColor())
                    },
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.switcherTextStyle,
                )
            }
        },
        secondContent = { selected ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same layout as the left button, with the KEY label in place of ALL.
                Text(
                    modifier = Modifier.padding(vertical = 8.dp),
                    text = stringResource(id = R.string.broadcast_type_key),
                    color = if (selected) {
                        getColor(color = AppTheme.selectedSwitcherTextColor())
                    } else {
                        getColor(color = AppTheme.unselectedSwitcherTextColor())
                    },
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.switcherTextStyle,
                )
            }
        },
        // The left button stands for ALL, the right one for KEY
        onSelectionChanged = remember {
            { isLeftButtonSelected: Boolean ->
                when (isLeftButtonSelected) {
                    // A true flag (left button) reports ALL and a false flag reports KEY, which is
                    // the reverse of how isLeftSelected is worked out above.
                    true -> onSelected(BroadcastSwitcherType.ALL)
                    false -> onSelected(BroadcastSwitcherType.KEY)
                }
            }
        },
    )
}
