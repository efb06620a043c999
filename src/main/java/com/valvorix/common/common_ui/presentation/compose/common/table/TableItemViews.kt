/*
 * Builds the Compose pieces of a standings table: a title bar, a column header, one row per team
 * position, a key for column abbreviations and a legend block. Each header and position row has a
 * fixed 200dp left part and a horizontally scrolling stats part. Every scrolling part is driven by
 * the same ScrollState that the caller passes in, so the header and all rows stay in step. Each
 * item takes its background shape and border from its model, so stacked items read as one card.
 * Result and position-change icons come from preloadedPainters rather than being loaded per row.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.rippleClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.toPxInt
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ResultsPainters
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableCellValue
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIndicatorsDescriptionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableLegendsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableRowUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Caps the card. The 44dp bar uses the top-rounded background, and its padding leaves no bottom
 * inset, so the next item joins it directly.
 */
@Composable
fun TableTitleView(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .backgroundMain(type = BackgroundMainType.TOP_ROUNDED)
            .padding(
                start = 8.dp,
                top = 8.dp,
                end = 8.dp,
            ),
    ) {
        Text(
            text = stringResource(R.string.table_title),
            modifier = Modifier,
            color = AppTheme.textPrimary.toColor(),
            style = AppTypography.title,
        )
    }
}

@Composable
fun TablePositionItemView(
    modifier: Modifier = Modifier,
    model: TablePositionItemUIModel,
    preloadedPainters: ResultsPainters,
    syncScrollState: ScrollState,
    onTagClick: (String) -> Unit,
) {
    // Padding comes before drawBorder, so the border sits 8dp inside the background edge. For a
    // BOTTOM or SINGLE row, the bottom padding is applied after height(40.dp), so 8dp of the fixed
    // 40dp goes to padding and 32dp is left for content.
    Row(
        modifier = modifier
            .backgroundMain(type = model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .drawBorder(model.borderDrawItemType, AppTheme.divider.toColor())
            .height(40.dp)
            .optional(model.borderDrawItemType == BorderDrawItemType.BOTTOM || model.borderDrawItemType == BorderDrawItemType.SINGLE) { padding(bottom = 8.dp) },
    ) {
        // The fixed 200dp width has to equal the one in TableIndicatorHeaderView so the team
        // column lines up with its header.
        Row(
            modifier = Modifier
                .width(200.dp)
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This 4dp strip is always laid out, so highlighted and plain rows keep the same
            // offsets. It is coloured only when the row is highlighted, and a null
            // startIndicatorColor leaves it transparent.
            Spacer(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .optional(model.highlighted) {
                        background(model.startIndicatorColor?.toColor() ?: Color.Transparent)
                    },
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The 20dp minimum width keeps short and longer position strings in a slot of the same
            // width, so the icons after them start at the same x.
            Text(
                text = model.position,
                modifier = Modifier.defaultMinSize(minWidth = 20.dp),
                color = AppTheme.textTertiary.toColor(),
                textAlign = TextAlign.Center,
                style = AppTypography.body,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The arrow icon and its spacer appear only for a highlighted row that has an
            // indicator type. In every other row the team icon moves left by the image width plus
            // 4dp.
            if (model.highlighted && model.positionDiffIndicatorType != null) {
                Image(
                    painter = preloadedPainters.painters[model.positionDiffIndicatorType].requireValue(),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // The icon and the team name call onTagClick with the same teamTagId. Only the name
            // shows a ripple.
            TeamIcon(
                modifier = Modifier.noRippleClickable(onClick = { onTagClick(model.teamTagId) }),
                url = model.teamIcon,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the name whatever remains of the 200dp after the fixed pieces. A
            // long name wraps to two lines and is then cut off with an ellipsis.
            Text(
                text = model.teamName,
                modifier = Modifier
                    .weight(1f)
                    .rippleClickable(onClick = { onTagClick(model.teamTagId) }),
                color = AppTheme.textPrimary.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.bodyMedium,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // This 0.5dp shadowed divider marks the edge between the fixed team column and the
            // scrolling stats.
            Spacer(
                modifier = Modifier
                    .shadow(4.dp)
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .background(AppTheme.divider.toColor()),
            )
        }
        // Takes the row width left after the 200dp block. Its horizontal offset comes only from
        // syncScrollState.
        TablePositionItemScrollableRow(
            syncScrollState = syncScrollState,
            stat = model.positionTableStat,
            preloadedPainters = preloadedPainters,
        )
    }
}

/**
 * Lays out one row's stat cells in a horizontally scrolling Row. The order and widths of the cells
 * must match TableIndicatorHeaderScrollableRow, or the values drift away from their headers.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TablePositionItemScrollableRow(
    modifier: Modifier = Modifier,
    syncScrollState: ScrollState,
    stat: TableRowUIModel,
    preloadedPainters: ResultsPainters,
) {
    Box(
        modifier = modifier,
    ) {
        // Rows share syncScrollState so all of them scroll horizontally together
        val enabledScrollState = remember { mutableStateOf(true) }
        // With a null overscroll configuration, no stretch or glow effect is drawn at either end
        // of the shared scroll.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Row(
                modifier = Modifier
                    .nestedHorizontalScroll(
                        scrollState = syncScrollState,
                        enabledState = enabledScrollState,
                    )
                    .horizontalScroll(syncScrollState, enabledScrollState.value)
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Cells are drawn in list order. Any TableCellValue subtype other than LastResults
                // and Text draws nothing and takes no width, so every cell after it shifts left.
                stat.list.forEach { cell ->
                    when (cell) {
                        is TableCellValue.LastResults -> {
                            // 120dp matches the LastResults header column. After 10dp of padding
                            // on each side, 100dp remains, which holds five 20dp result icons
                            // exactly.
                            Row(
                                modifier = modifier
                                    .width(120.dp)
                                    .padding(horizontal = 10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Each result model's type picks a preloaded painter. Every icon
                                // is forced to 20dp wide, whatever its intrinsic size.
                                cell.list.forEach { model ->
                                    Image(
                                        painter = preloadedPainters.painters[model.type].requireValue(),
                                        contentDescription = null,
                                        modifier = Modifier.width(20.dp),
                                    )
                                }
                            }
                        }

                        is TableCellValue.Text -> Text(
                            text = cell.value,
                            modifier = Modifier.width(46.dp),
                            color = if (cell.isActive) {
                                AppTheme.textActive.toColor()
                            } else {
                                AppTheme.textPrimary.toColor()
                            },
                            textAlign = TextAlign.Center,
                            style = if (cell.isActive) AppTypography.bodyBold else AppTypography.body,
                        )

                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Header for the table columns. It uses the same 200dp and scrolling split as
 * TablePositionItemView, with a label in place of the position and team data.
 */
@Composable
fun TableIndicatorHeaderView(
    modifier: Modifier = Modifier,
    model: TableHeaderIndicatorsItemUIModel,
    syncScrollState: ScrollState,
) {
    // A flat main background goes under the whole item. Inside the 8dp horizontal padding, a
    // header background with rounded top corners and a top border is drawn, so the header looks
    // like the top of an inner block.
    Row(
        modifier = modifier
            .backgroundMain(type = BackgroundMainType.FLAT)
            .padding(horizontal = 8.dp)
            .background(
                AppTheme.headerBackground.toColor(),
                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            )
            .drawBorder(BorderDrawItemType.TOP, AppTheme.divider.toColor())
            .height(40.dp)
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .width(200.dp)
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.table_team_header),
                modifier = Modifier,
                color = AppTheme.textSecondary.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.caption,
            )
            // The weighted spacer pushes the divider to the right edge of the 200dp block, however
            // long the localized header label is.
            Spacer(
                modifier = Modifier
                    .width(8.dp)
                    .weight(1f),
            )
            Spacer(
                modifier = Modifier
                    .shadow(4.dp)
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .background(AppTheme.divider.toColor()),
            )
        }
        // Passes the same syncScrollState that the position rows get, so scrolling the header
        // moves every row too.
        TableIndicatorHeaderScrollableRow(
            syncScrollState = syncScrollState,
            model = model,
        )
    }
}

/**
 * Draws one caption per header indicator in a Row that scrolls in step with the position rows. It
 * sets up the same scroll and overscroll handling as TablePositionItemScrollableRow.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TableIndicatorHeaderScrollableRow(
    modifier: Modifier = Modifier,
    syncScrollState: ScrollState,
    model: TableHeaderIndicatorsItemUIModel,
) {
    Box(
        modifier = modifier,
    ) {
        // Header scrolls together with the table rows through syncScrollState
        val enabledScrollState = remember { mutableStateOf(true) }
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Row(
                modifier = Modifier
                    .nestedHorizontalScroll(
                        scrollState = syncScrollState,
                        enabledState = enabledScrollState,
                    )
                    .horizontalScroll(syncScrollState, enabledScrollState.value)
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The when has one branch per indicator Type with no else, so adding a Type forces
                // a width choice here. The 46dp and 120dp widths have to stay equal to the Text
                // and LastResults cell widths in the rows.
                model.indicators.forEach { indicator ->
                    val itemModifier = when (indicator.type) {
                        TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel.Type.Number -> Modifier.width(
                            46.dp
                        )
                        TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel.Type.LastResults -> Modifier.width(
                            120.dp
                        )
                    }
                    // Headers always use the caption style. Only their colour follows isActive,
                    // while row cells also switch to bold.
                    Text(
                        text = indicator.text,
                        modifier = itemModifier,
                        color = if (indicator.isActive) {
                            AppTheme.textActive.toColor()
                        } else {
                            AppTheme.textPrimary.toColor()
                        },
                        textAlign = TextAlign.Center,
                        style = AppTypography.caption,
                    )
                }
            }
        }
    }
}

/**
 * Lists abbreviation and description pairs under the table, wrapping them onto more lines when
 * needed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableIndicatorsDescriptionItemView(
    modifier: Modifier = Modifier,
    model: TableIndicatorsDescriptionItemUIModel,
) {
    // The first horizontal padding insets the background and border from the screen edge. The
    // second pads the content inside the border. Both are 8dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .backgroundMain(model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .optional(model.backgroundMainType == BackgroundMainType.BOTTOM_ROUNDED) {
                // The extra bottom padding is added only for the bottom-rounded variant, which
                // leaves space under the border before the card ends.
                padding(bottom = 8.dp)
            }
            .drawBorder(model.borderDrawItemType, AppTheme.divider.toColor())
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp),
    ) {
        FlowRow {
            // Each pair ends in an 8dp spacer and has 8dp bottom padding. FlowRow moves a whole
            // pair to the next line when it does not fit, and the padding acts as the gap between
            // lines.
            model.descriptionItems.forEach { item ->
                Row(
                    modifier = modifier.padding(bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.abbr,
                        color = AppTheme.textPrimary.toColor(),
                        style = AppTypography.caption,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = item.description,
                        color = AppTheme.textSecondary.toColor(),
                        style = AppTypography.caption,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}

/**
 * Shows two legend groups in a Column: coloured bars with tournament names, then rank icons with
 * names. Each group wraps with FlowRow and has 8dp between its lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableLegendsItemView(
    modifier: Modifier = Modifier,
    model: TableLegendsItemUIModel,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .backgroundMain(model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .drawBorder(model.borderDrawItemType, AppTheme.divider.toColor())
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp,
            ),
    ) {
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each tournament legend draws an 8x4dp rounded bar in its colour, followed by its
            // name and an 8dp trailing gap that separates it from the next legend on the same
            // line.
            model.intTournamentsLegends.forEach {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Spacer(
                        modifier = Modifier
                            .width(8.dp)
                            .height(4.dp)
                            .background(it.colorRes.toColor(), RoundedCornerShape(4.dp)),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = it.name,
                        color = AppTheme.textSecondary.toColor(),
                        style = AppTypography.caption,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
        // The 16dp gap is added only when there are rank legends, so an empty second group adds no
        // height. Its FlowRow is still composed.
        if (model.rankLegends.isNotEmpty()) Spacer(modifier = Modifier.height(16.dp))
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            model.rankLegends.forEach {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is a local drawable resource id, so it is not taken from
                    // preloadedPainters.
                    Image(
                        painter = painterResource(id = it.iconId),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = it.name,
                        color = AppTheme.textSecondary.toColor(),
                        style = AppTypography.caption,
                    )
                }
            }
        }
    }
}


/**
 * Loads a team logo from a URL into a 24dp circle. The request is sized to 24dp converted to
 * pixels, so the image is decoded at display size rather than full resolution. If loading fails,
 * the team placeholder drawable is shown, and Crop fills the circle without leaving empty bands.
 */
@Composable
private fun TeamIcon(
    modifier: Modifier = Modifier,
    url: String?,
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(Size(24.dp.toPxInt(), 24.dp.toPxInt()))
            .error(ResourcesR.drawable.team_placeholder)
            .build(),
        contentDescription = "",
        modifier = modifier
            .size(24.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}
