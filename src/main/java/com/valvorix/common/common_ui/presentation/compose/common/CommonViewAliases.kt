/*
 * Gives the screens' many names for the common views, each forwarding straight to one shared
 * implementation: ErrorData, EmptyData, LoadingIndicator, SearchField, ButtonsSwitcherRow or one
 * of the dropdown columns. Aliases of the same view behave the same way, except that their
 * parameter names and orders differ. Every alias passes its arguments by position, so the position
 * of each argument, not its name, decides what the shared view receives. Callers that pass
 * arguments by name stay correct whichever alias they use.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

/*
 * The names the screens use for the common views of CommonViews.kt, SelectorViews.kt and
 * DropDownMenus.kt: empty and error states, the loader, the search field, the switcher row and
 * the dropdown selectors.
 */

@Composable
fun LoadingView(modifier: Modifier = Modifier.fillMaxSize()) = LoadingIndicator(modifier)

/**
 * All the error aliases default the retry callback to a no-op, so a caller that wants a working
 * retry must pass one.
 */
@Composable
fun ErrorView(modifier: Modifier = Modifier, onRetryClick: () -> Unit = {}) =
    ErrorData(modifier, onRetryClick)

@Composable
fun CommonErrorView(modifier: Modifier = Modifier, onTryAgainClick: () -> Unit = {}) =
    ErrorData(modifier, onTryAgainClick)

@Composable
fun CommonViewsError(modifier: Modifier = Modifier, onRetryClick: () -> Unit = {}) =
    ErrorData(modifier, onRetryClick)

@Composable
fun MatchScreenError(modifier: Modifier = Modifier, onRetryClick: () -> Unit = {}) =
    ErrorData(modifier, onRetryClick)

@Composable
fun ErrorLoadingReloadableItem(modifier: Modifier = Modifier, onClick: () -> Unit = {}) =
    ErrorData(modifier, onClick)

/**
 * This signature lists text before image, but it passes the image first to EmptyData, the same
 * order as the other empty-state aliases. Positional callers of this alias must follow its own
 * order: text, then image.
 */
@Composable
fun CommonEmptyView(modifier: Modifier = Modifier, text: Int, image: Int) = EmptyData(modifier, image, text)

/**
 * The imageRes argument goes first to EmptyData and textRes second.
 */
@Composable
fun CommonNoDataView(modifier: Modifier = Modifier, imageRes: Int, textRes: Int) = EmptyData(modifier, imageRes, textRes)

/**
 * The iconRes argument is passed as the image of the empty view.
 */
@Composable
fun CommonViewsEmpty(modifier: Modifier = Modifier, iconRes: Int, textRes: Int) = EmptyData(modifier, iconRes, textRes)

/**
 * The empty view used for list items. Its argument order is the same as CommonViewsEmpty's.
 */
@Composable
fun EmptyLoadingItem(modifier: Modifier = Modifier, iconRes: Int, textRes: Int) = EmptyData(modifier, iconRes, textRes)

/**
 * imageId and text go to EmptyData in that order.
 */
@Composable
fun CommonPlaceholder(modifier: Modifier = Modifier, imageId: Int, text: Int) = EmptyData(modifier, imageId, text)

/**
 * Despite the error names, these resources are shown through the empty-state view, not the error
 * view.
 */
@Composable
fun EmptyStateView(modifier: Modifier = Modifier, errorImageRes: Int, errorTextRes: Int) =
    EmptyData(modifier, errorImageRes, errorTextRes)

/**
 * image and text are passed in the order EmptyData takes them.
 */
@Composable
fun EmptyView(modifier: Modifier = Modifier, image: Int, text: Int) = EmptyData(modifier, image, text)

/** The search field with a placeholder; showClear shows the clear icon. */
@Composable
fun SearchView(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    showClear: Boolean,
    onSearch: (String) -> Unit,
) = SearchField(modifier, text, hint, showClear, onSearch)

/**
 * onButtonSelect receives Any, so each screen casts the value to its own id type.
 */
@Composable
fun ButtonsSwitcher(
    modifier: Modifier = Modifier,
    model: List<ButtonSwitcherUIModel>,
    onButtonSelect: (Any) -> Unit,
) = ButtonsSwitcherRow(modifier, model, onButtonSelect)

/**
 * This is the same row as ButtonsSwitcher under the squad screen's name.
 */
@Composable
fun SquadButtonSwitcher(
    modifier: Modifier = Modifier,
    model: List<ButtonSwitcherUIModel>,
    onButtonSelect: (Any) -> Unit,
) = ButtonsSwitcherRow(modifier, model, onButtonSelect)

/**
 * The filter chips use the same switcher row and callback contract.
 */
@Composable
fun FiltersRow(
    modifier: Modifier = Modifier,
    model: List<ButtonSwitcherUIModel>,
    onButtonSelect: (Any) -> Unit,
) = ButtonsSwitcherRow(modifier, model, onButtonSelect)

/**
 * This alias forwards to the Column-based selector, the same as SeasonSelector and SelectorViews.
 */
@Composable
fun SelectorView(modifier: Modifier = Modifier, model: SelectorUIModel, onItemSelected: (Any?) -> Unit) =
    DropDownSelectorColumn(modifier, model, onItemSelected)

/**
 * A season list goes through the same Column-based selector.
 */
@Composable
fun SeasonSelector(modifier: Modifier = Modifier, model: SelectorUIModel, onItemSelected: (Any?) -> Unit) =
    DropDownSelectorColumn(modifier, model, onItemSelected)

/**
 * Of the selector aliases, only this one forwards to the LazyColumn-based variant.
 */
@Composable
fun TournamentSelector(modifier: Modifier = Modifier, model: SelectorUIModel, onItemSelected: (Any?) -> Unit) =
    DropDownSelectorLazyColumn(modifier, model, onItemSelected)

/** The bottom sheet's sort selector. */
@Composable
fun SelectorViews(modifier: Modifier = Modifier, selector: SelectorUIModel, onStatSelectorClick: (Any?) -> Unit) =
    DropDownSelectorColumn(modifier, selector, onStatSelectorClick)

/**
 * items are typed Any, and the chosen item is handed back to onItemSelected unchanged.
 */
@Composable
fun FilterDropDownMenu(
    items: List<Any>,
    expanded: MutableState<Boolean>,
    width: Dp,
    onItemSelected: (Any) -> Unit,
) = DropDownColumn(items, expanded, width, onItemSelected)
