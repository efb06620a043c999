/*
 * Two composables for a match squad widget. The first splits a sentence into words and lays them
 * out in a wrapping row, with the first word drawn as a highlighted chip. The second draws a
 * one-line header title and, when the model asks for it, two icon toggles for the field and lineup
 * views. The icons hold no state of their own: which one looks selected comes only from
 * model.selectedType, and a tap only reports the chosen type through the callback. The caller must
 * therefore supply an updated model for the highlight to move.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.onClick
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayersStartInPrevMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadWidgetHeaderUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Renders model.text word by word, so each word is a separate flow item and lines can break only
 * between words.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchPlayersStartInPrevMatchView(model: MatchPlayersStartInPrevMatchUIModel) {
    // Splitting on a single space turns "3 players started" into ["3", "players", "started"].
    // Consecutive spaces produce empty strings, each still rendered as an item. An empty text
    // gives [""], which renders as one empty chip.
    val textPart = model.text.split(" ")
    // FlowRow puts items on the next line once the width is used up, leaving a 2dp gap between
    // neighbours on the same line.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .mainBackground(model.backgroundType)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.Top
    ) {
        textPart.forEachIndexed { index, text ->
            // The first word is shown highlighted as a chip
            if (index == 0) {
                // The chip stacks two fills with the same 5dp rounding so their corners line up:
                // the outer highlightBackground, then highlightOverlay at 30% alpha drawn over it
                // on the Text. Padding comes after the inner background, so the tinted area
                // includes the 5dp by 1dp inset.
                Box(
                    modifier = Modifier
                        .background(
                            color = AppTheme.highlightBackground().getColor(),
                            shape = RoundedCornerShape(5.dp)
                        )
                ) {
                    Text(
                        text = text,
                        style = AppTypography.labelStyle(),
                        color = AppTheme.highlightText().getColor(),
                        modifier = Modifier
                            .background(
                                color = AppTheme.highlightOverlay().getColor().copy(
                                    alpha = 0.3f
                                ),
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(horizontal = 5.dp, vertical = 1.dp)
                    )
                }
            } else {
                // Every word after the first is plain body text in the secondary colour.
                Text(
                    text = text,
                    style = AppTypography.bodyStyle(),
                    color = AppTheme.secondaryText().getColor()
                )
            }
        }
    }
}

/**
 * Header row whose view-type icons send the tapped MatchSquadViewType to
 * onMatchSquadViewTypeClick, even when that type is already selected.
 */
@Composable
fun MatchSquadWidgetHeaderView(
    model: MatchSquadWidgetHeaderUIModel,
    onMatchSquadViewTypeClick: (MatchSquadViewType) -> Unit
) {
    // Both base modifiers share this 4dp shape. The selected one is a filled 32dp square and the
    // other is a 1dp outlined square.
    val shape = RoundedCornerShape(4.dp)
    val viewTypeModifier = Modifier
        .size(32.dp)
        .background(AppTheme.selectedBackground().getColor(), shape)
        .clip(shape)
    val addViewTypeModifier = Modifier
        .size(32.dp)
        .border(1.dp, AppTheme.outline().getColor(), shape)
        .clip(shape)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .mainBackground(BackgroundMainType.TOP_ROUNDED)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // weight(1f) gives the title all width left over after the icons, keeping the icons at the
        // end and cutting a long title to one line with an ellipsis.
        Text(
            text = model.title,
            color = AppTheme.primaryText().getColor(),
            style = AppTypography.headerStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )
        // When the switcher is off, the row holds only the title.
        if (model.showViewTypeSwitcher) {
            // The base modifier is picked by selection, then click handling and inner padding are
            // added. A 2dp padding inside the 32dp box leaves a 28dp icon.
            Icon(
                painter = painterResource(R.drawable.ic_match_squad_field),
                contentDescription = null,
                modifier = (if (model.selectedType == MatchSquadViewType.FIELD) {
                    viewTypeModifier
                } else {
                    addViewTypeModifier
                })
                    .onClick { onMatchSquadViewTypeClick(MatchSquadViewType.FIELD) }
                    .padding(2.dp),
                tint = if (model.selectedType == MatchSquadViewType.FIELD) {
                    AppTheme.selectedIcon().getColor()
                } else {
                    AppTheme.unselectedIcon().getColor()
                }
            )
            // Built the same way as the field icon, but the 8dp padding leaves a 16dp icon inside
            // the 32dp box.
            Icon(
                painter = painterResource(R.drawable.ic_match_squad_lineup),
                contentDescription = null,
                modifier = (if (model.selectedType == MatchSquadViewType.LINEUP) {
                    viewTypeModifier
                } else {
                    addViewTypeModifier
                })
                    .onClick { onMatchSquadViewTypeClick(MatchSquadViewType.LINEUP) }
                    .padding(8.dp),
                tint = if (model.selectedType == MatchSquadViewType.LINEUP) {
                    AppTheme.selectedIcon().getColor()
                } else {
                    AppTheme.unselectedIcon().getColor()
                }
            )
        }
    }
}
