/*
 * Shows a full-height modal bottom sheet for picking a tournament group whenever the page state
 * has sheet items, with a title row, a close icon, a search field and a lazy list of results. Data
 * flows one way: the sheet reads TournamentsPageState, and user actions (dismiss, close, search
 * text, group taps) go back out through the callbacks. TournamentGroupView draws one tappable
 * group row, and TournamentSearchEmpty draws a centred no-results message.
 */
package com.valvorix.features.feature_tournaments.presentation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.SearchField
import com.valvorix.common.common_ui.presentation.compose.extensions.customClickable
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import compose.AppTheme
import compose.AppTypography
import kotlin.coroutines.EmptyCoroutineContext

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TournamentBottomSheetView(
    state: TournamentsPageState,
    onBottomDialogDismiss: () -> Unit,
    onTournamentGroupSearch: (String) -> Unit,
    onTournamentGroupClick: (tournamentGroup: TournamentGroupUIModel) -> Unit
) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop, so expand() and swipes move
    // it straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to the composition and is cancelled when the sheet view leaves it. It is
    // handed to the close icon's click handler together with sheetState.
    val coroutineScope = rememberCoroutineScope()

    // The sheet is composed only while there are items. An empty list removes it entirely, and
    // nothing in this function clears the list itself.
    if (state.bottomSheetDialogRenderItems.isNotEmpty()) {
        // The Unit key makes the effect start once each time this branch enters composition, not
        // on every recomposition. The currentValue check skips it when the sheet is already fully
        // open.
        if (sheetState.currentValue != SheetValue.Expanded) {
            // Open the sheet fully as soon as there are groups to show
            LaunchedEffect(Unit) { sheetState.expand() }
        }
        // Swipe-down, back and outside taps all arrive here and are forwarded unchanged to
        // onBottomDialogDismiss.
        ModalBottomSheet(
            onDismissRequest = { onBottomDialogDismiss() },
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            containerColor = AppTheme.sheetBackground.getColor()
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(StringsR.string.tournaments_bottom_sheet_title),
                        color = AppTheme.primaryText.getColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.title
                    )
                    // The weighted spacer takes all leftover width, pinning the close icon to the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // Padding is applied after customClickable, so the touch target stays the full
                    // 24dp while the drawn icon shrinks to 24 - 2*3 = 18dp.
                    Icon(
                        painter = painterResource(id = ResourcesR.drawable.ic_close),
                        contentDescription = "Close",
                        modifier = Modifier
                            .size(24.dp)
                            .customClickable(
                                onClick = TournamentBottomSheetViewTournamentBottomSheetViewClosure3x1x1x1(
                                    coroutineScope,
                                    sheetState,
                                    onBottomDialogDismiss
                                )
                            )
                            .padding(3.dp),
                        tint = AppTheme.iconTint.getColor()
                    )
                }
                // The field shows state.inputText, so its text follows the state rather than local
                // input. The clear button appears only once that text is non-empty.
                SearchField(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 24.dp),
                    text = state.inputText,
                    hint = stringResource(StringsR.string.tournaments_search_hint),
                    showClear = state.inputText.isNotEmpty(),
                    onSearch = remember(onTournamentGroupSearch) {
                        // The handler is remembered per onTournamentGroupSearch instance, so
                        // SearchField gets the same object across recompositions until the
                        // callback changes.
                        TournamentBottomSheetViewTournamentBottomSheetViewClosure3x1x2x1(onTournamentGroupSearch)
                    }
                )
                // The 70dp bottom padding lets the last rows scroll clear of the sheet's bottom
                // edge. The list content is built from the whole state and the group-click
                // callback.
                LazyColumn(
                    contentPadding = PaddingValues(
                        start = 24.dp,
                        end = 24.dp,
                        bottom = 70.dp
                    ),
                    content = TournamentBottomSheetViewTournamentBottomSheetViewClosure3x1x3(
                        state,
                        onTournamentGroupClick
                    )
                )
            }
        }
    }
}

/**
 * Draws one group as a full-width row: the name on the left and a right arrow at the far end.
 */
@Composable
internal fun TournamentGroupView(
    model: TournamentGroupUIModel,
    onTournamentGroupClick: (tournamentGroup: TournamentGroupUIModel) -> Unit
) {
    // The padding comes after customClickable, so the 16dp by 10dp inset counts as part of the
    // tappable area. A tap anywhere on the row sends this model to onTournamentGroupClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .customClickable(
                onClick = { onTournamentGroupClick(model) }
            )
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Long names are kept to one line and end in an ellipsis.
        Text(
            text = model.name,
            color = AppTheme.itemText.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.item
        )
        // The weighted spacer pushes the arrow to the row's end.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
        )
        // A null description keeps this arrow out of accessibility output; the row's text already
        // names the item.
        Icon(
            painter = painterResource(id = ResourcesR.drawable.ic_arrow_right),
            contentDescription = null,
            tint = AppTheme.iconTint.getColor()
        )
    }
}

/**
 * Shows a single centred line of text telling the user the search found nothing.
 */
@Composable
internal fun TournamentSearchEmpty() {
    Text(
        text = stringResource(StringsR.string.tournaments_search_empty),
        color = AppTheme.primaryText.getColor(),
        style = AppTypography.body,
        textAlign = TextAlign.Center
    )
}
