/*
 * Draws a player's injuries as a titled, rounded card holding a table: a header row, one row per
 * injury, and a footer legend. The same tableColumnItems list feeds both the header, which shows
 * each title in a 40dp column, and the footer, which pairs each title with its description. Each
 * injury row draws exactly two 40dp value cells plus a 40dp image. So the header titles sit over
 * those value cells only when the list holds two entries.
 */
package com.valvorix.common.common_ui.presentation.compose.common.career

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.tableItemBorder
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuriesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjury
import com.valvorix.common.common_ui.presentation.ui_model.career.TableColumnItem
import compose.AppTheme
import compose.AppTypography

@Composable
fun PlayerInjuriesWidget(injuriesModel: PlayerInjuriesUIModel) {
    // The first padding is a margin outside the rounded background. The second insets the title
    // and table inside it.
    Column(
        modifier = Modifier
            .padding(8.dp)
            .mainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp)
    ) {
        Text(
            text = stringResource(StringsR.string.injuries_title),
            modifier = Modifier.padding(bottom = 16.dp),
            color = getColor(AppTheme.textPrimary),
            style = AppTypography.headline
        )
        Column {
            // Header, rows and footer pass TOP, MIDDLE and BOTTOM to tableItemBorder, so this
            // order keeps each border part in its place. With an empty injuries list, the header
            // sits directly on the footer.
            PlayerInjuryHeader(injuriesModel.tableColumnItems)
            for (injury in injuriesModel.injuries) {
                PlayerInjuryItem(injury)
            }
            PlayerInjuryFooter(injuriesModel.tableColumnItems)
        }
    }
}

@Composable
private fun PlayerInjuryHeader(tableColumnItems: List<TableColumnItem>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .tableItemBorder(Dp.Hairline, getColor(AppTheme.borderColor), TableItemOrderType.TOP, 16)
            .background(
                getColor(AppTheme.headerBackground),
                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            )
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringsR.string.injury_header_title),
            color = getColor(AppTheme.textSecondary),
            style = AppTypography.caption
        )
        // The weighted spacer takes all free width, which pushes the column titles to the row's
        // right end.
        Spacer(Modifier.weight(1f))
        Row {
            for (item in tableColumnItems) {
                // The fixed 40dp width matches the value cells in PlayerInjuryItem, so titles and
                // values share column widths.
                Text(
                    text = item.title,
                    modifier = Modifier.width(40.dp),
                    color = getColor(AppTheme.textSecondary),
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption
                )
            }
        }
    }
}

@Composable
private fun PlayerInjuryItem(injury: PlayerInjury) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .tableItemBorder(Dp.Hairline, getColor(AppTheme.borderColor), TableItemOrderType.MIDDLE)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f), the text column gets whatever width the three 40dp cells leave. Long
        // titles and subtitles are cut with an ellipsis after two lines instead of pushing the
        // cells out.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = injury.title,
                color = getColor(AppTheme.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.body
            )
            Text(
                text = injury.subtitle,
                color = getColor(AppTheme.textSecondary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.caption
            )
        }
        Text(
            text = injury.firstColumnValue,
            modifier = Modifier.width(40.dp),
            color = getColor(AppTheme.textPrimary),
            textAlign = TextAlign.Center,
            style = AppTypography.tableValue
        )
        Text(
            text = injury.secondColumnValue,
            modifier = Modifier.width(40.dp),
            color = getColor(AppTheme.textPrimary),
            textAlign = TextAlign.Center,
            style = AppTypography.tableValue
        )
        // The request asks Coil for a 40dp square converted to pixels by dpToPx, and shows the
        // placeholder drawable until the image arrives. The layout is 40dp, but the 8dp padding on
        // every side leaves a 24dp circle (40 − 2×8), and Crop fills that circle.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(injury.imageUrl)
                .size(Size(dpToPx(40.dp), dpToPx(40.dp)))
                .placeholder(ResourcesR.drawable.injury_placeholder)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .padding(8.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * FlowRow is an experimental layout API, so the opt-in is needed to compile against it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PlayerInjuryFooter(tableColumnItems: List<TableColumnItem>) {
    // FlowRow wraps legend entries onto new lines when they don't fit the width, keeping 8dp
    // between entries on a line. Clipping comes after the border modifier and before the padding,
    // so the content area is rounded with 16dp corners.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .tableItemBorder(Dp.Hairline, getColor(AppTheme.borderColor), TableItemOrderType.BOTTOM, 16)
            .clip(RoundedCornerShape(16.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (item in tableColumnItems) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = item.title + ": ",
                    color = getColor(AppTheme.textPrimary),
                    style = AppTypography.body
                )
                Text(
                    text = item.description,
                    color = getColor(AppTheme.textSecondary),
                    style = AppTypography.body
                )
            }
        }
    }
}
