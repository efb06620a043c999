/*
 * Renders a rounded card showing a title above a list of tag components, each laid out as a
 * wrapping row of items. TagInformationWidget draws the card and hands each component to
 * TagInformationWidgetComponent, which picks a composable for every item by its type: a title, a
 * text item or a divider. The two click callbacks pass unchanged from the widget down to each text
 * item, which decides which of them to call.
 */
package com.valvorix.common.common_ui.presentation.compose.common.tag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.background
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagComponent
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationTextItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.NoTag
import compose.AppTheme
import compose.AppTypography

@Composable
fun TagInformationWidget(
    model: TagInformationUIModel,
    onTagClick: (String) -> Unit,
    onItemClick: (String?) -> Unit,
) {
    // The first padding spaces the card from its neighbours. The padding after the rounded
    // background insets the content inside the card.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(all = 8.dp)
            .background(type = BackgroundMainType.ROUNDED)
            .padding(all = 8.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.title,
                modifier = Modifier.padding(bottom = 8.dp),
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.caption,
            )
            // Components are drawn in list order. An empty list leaves only the title.
            model.components.forEach { component ->
                TagInformationWidgetComponent(component, onTagClick, onItemClick)
            }
        }
    }
}

@Composable
private fun TagInformationTitleItem(item: TagTitleItem) {
    Text(
        text = item.text,
        color = AppTheme.textPrimary.getColor(),
        style = AppTypography.subtitle,
    )
}

@Composable
private fun TagInformationDividerItem() {
    Text(
        text = "|",
        modifier = Modifier.padding(
            start = 4.dp,
            end = 4.dp,
        ),
        color = AppTheme.divider.getColor(),
    )
}

@Composable
private fun TagInformationTextItem(
    item: TagInformationTextItemUIModel,
    onTagClick: (String) -> Unit,
    onItemClick: (String?) -> Unit,
) {
    // A text item counts as interactive when it has a non-empty id or a non-null payload.
    // Interactive items use the secondary text colour and others use the primary, so the colour
    // matches whether the click handler below is enabled.
    val textColor = if (item.id.isNotEmpty() || item.payload != null) {
        AppTheme.textSecondary.getColor()
    } else {
        AppTheme.textPrimary.getColor()
    }
    Text(
        modifier = Modifier
            .clickable(
                onClick = {
                    if (item.id.isNotEmpty()) {
                        onTagClick(item.id)
                    } else if (item.payload != null) {
                        onItemClick(item.payload as? String)
                    }
                },
                enabled = item.id.isNotEmpty() || item.payload != null,
            ),
        text = item.text,
        color = textColor,
        style = AppTypography.body,
    )
}

/**
 * Setting maxItemsInEachRow to Int.MAX_VALUE puts no count limit on a row, so items wrap only when
 * the available width runs out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagInformationWidgetComponent(
    component: TagComponent,
    onTagClick: (String) -> Unit,
    onItemClick: (String?) -> Unit,
) = FlowRow(
    modifier = Modifier.padding(top = 8.dp),
    maxItemsInEachRow = Int.MAX_VALUE,
    verticalArrangement = Arrangement.Top,
    horizontalArrangement = Arrangement.Start
) {
    // Items are emitted in list order, so a NoTag placed between two entries shows a "|" separator
    // between them.
    component.items.forEach { item ->
        when (item) {
            is TagTitleItem -> TagInformationTitleItem(item)

            is TagInformationTextItemUIModel -> {
                TagInformationTextItem(
                    item,
                    onTagClick,
                    onItemClick,
                )
            }

            is NoTag -> TagInformationDividerItem()
        }
    }
}
