/*
 * Draws a fixed skeleton of the tournament statistics screen inside one rounded main-background
 * column. The column holds a row of two chip placeholders, then two single bordered rows with a
 * table-row icon at the end and at the start. Below them is a three-row bordered table built from
 * top, middle and bottom pieces. Every bar and circle is a Spacer filled with the secondary
 * background colour, and applyShimmer is applied to the column, to each bordered row and to the
 * table's inner spacers. The function takes no parameters, so the layout only changes with the
 * theme colours.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.drawTableBorder
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppTheme

/** Shimmer placeholder shown while the tournament statistics are loading. */
@Composable
public fun TagTournamentStatisticsLoader() {
    // Modifier order sets the spacing: the first 16dp vertical padding sits outside the rounded
    // background, while the 8dp/16dp padding applied after it insets the content within that
    // background.
    Column(
        modifier = Modifier.padding(vertical = 16.dp).applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp).applyShimmer()
    ) {
        // Unlike every row below, this row and its chips get no border and no applyShimmer of
        // their own.
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Two fixed 110x36dp rounded chips, with 4dp under each and 8dp between them from
            // spacedBy.
            repeat(times = 2) {
                Spacer(
                    modifier = Modifier.padding(bottom = 4.dp).width(110.dp).height(36.dp)
                        .background(
                            color = AppTheme.backgroundSecondary.getColor(),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            }
        }
        // The 8dp bottom padding comes before the border, so of the 46dp height the bordered box
        // is 38dp. After the 10dp inner padding on each side, 18dp are left for content.
        Row(
            modifier = Modifier.height(46.dp).fillMaxWidth().padding(bottom = 8.dp)
                .drawTableBorder(
                    strokeWidth = Dp.Hairline,
                    color = AppTheme.gray.getColor(),
                    tableItem = TableItemOrderType.SINGLE,
                    16
                )
                .padding(10.dp).applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives this bar all the width the icon does not take, and its 16dp end
            // padding keeps a gap before the icon.
            Spacer(
                modifier = Modifier.weight(weight = 1f).padding(end = 16.dp)
                    .height(20.dp).background(
                        color = AppTheme.backgroundSecondary.getColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_table_row_end),
                contentDescription = null
            )
        }
        // Same 46dp single bordered row as above, mirrored so the icon comes first.
        Row(
            modifier = Modifier.height(46.dp).fillMaxWidth().padding(bottom = 8.dp)
                .drawTableBorder(
                    strokeWidth = Dp.Hairline,
                    color = AppTheme.gray.getColor(),
                    tableItem = TableItemOrderType.SINGLE,
                    16
                )
                .padding(10.dp).applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_table_row_start),
                contentDescription = null
            )
            // Horizontal 8dp padding keeps the bar clear of the icon on its left and of the row's
            // inner edge on its right.
            Spacer(
                modifier = Modifier.weight(weight = 1f).padding(horizontal = 8.dp)
                    .height(20.dp).background(
                        color = AppTheme.backgroundSecondary.getColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        }
        // This row and the next two pass TOP, MIDDLE and BOTTOM to drawTableBorder in that order
        // and are stacked with no spacing between them. Only this first piece has padding, 8dp
        // laid out above its border, so it takes 68dp in total with a 60dp bordered area.
        Row(
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(60.dp)
                .drawTableBorder(
                    strokeWidth = Dp.Hairline,
                    color = AppTheme.gray.getColor(),
                    tableItem = TableItemOrderType.TOP,
                    16
                )
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 40dp circle plus 4dp padding all round takes 48dp of the 60dp row height.
            Spacer(
                modifier = Modifier.padding(4.dp).size(40.dp).background(
                    color = AppTheme.backgroundSecondary.getColor(),
                    shape = CircleShape
                ).applyShimmer()
            )
            // The weighted bar fills the width between the leading circle and the trailing 20dp
            // square.
            Spacer(
                modifier = Modifier.padding(4.dp).weight(weight = 1f)
                    .height(20.dp).background(
                        color = AppTheme.backgroundSecondary.getColor(),
                        shape = RoundedCornerShape(8.dp)
                    ).applyShimmer()
            )
            // This 20dp rounded square at the end matches the trailing element of the two rows
            // below.
            Spacer(
                modifier = Modifier.padding(4.dp).size(20.dp).background(
                    color = AppTheme.backgroundSecondary.getColor(),
                    shape = RoundedCornerShape(8.dp)
                ).applyShimmer()
            )
        }
        // The MIDDLE piece is 50dp tall and has no padding of its own, so its content sits against
        // the border apart from each Spacer's own 4dp.
        Row(
            modifier = Modifier.fillMaxWidth().height(50.dp)
                .drawTableBorder(
                    strokeWidth = Dp.Hairline,
                    color = AppTheme.gray.getColor(),
                    tableItem = TableItemOrderType.MIDDLE,
                    16
                )
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading circle shrinks to 20dp here, the same size as the trailing square.
            Spacer(
                modifier = Modifier.padding(4.dp).size(20.dp).background(
                    color = AppTheme.backgroundSecondary.getColor(),
                    shape = CircleShape
                ).applyShimmer()
            )
            Spacer(
                modifier = Modifier.padding(4.dp).weight(weight = 1f)
                    .height(20.dp).background(
                        color = AppTheme.backgroundSecondary.getColor(),
                        shape = RoundedCornerShape(8.dp)
                    ).applyShimmer()
            )
            Spacer(
                modifier = Modifier.padding(4.dp).size(20.dp).background(
                    color = AppTheme.backgroundSecondary.getColor(),
                    shape = RoundedCornerShape(8.dp)
                ).applyShimmer()
            )
        }
        // The BOTTOM piece closes the table at 40dp. Its 28dp-tall elements (20dp plus 4dp padding
        // above and below) leave 6dp above and below when centred.
        Row(
            modifier = Modifier.fillMaxWidth().height(40.dp)
                .drawTableBorder(
                    strokeWidth = Dp.Hairline,
                    color = AppTheme.gray.getColor(),
                    tableItem = TableItemOrderType.BOTTOM,
                    16
                )
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier.padding(4.dp).size(20.dp).background(
                    color = AppTheme.backgroundSecondary.getColor(),
                    shape = CircleShape
                ).applyShimmer()
            )
            // Same three-part layout as the middle row: a circle, a weighted bar and a square.
            Spacer(
                modifier = Modifier.padding(4.dp).weight(weight = 1f)
                    .height(20.dp).background(
                        color = AppTheme.backgroundSecondary.getColor(),
                        shape = RoundedCornerShape(8.dp)
                    ).applyShimmer()
            )
            // This trailing square is the last element of the skeleton.
            Spacer(
                modifier = Modifier.padding(4.dp).size(20.dp).background(
                    color = AppTheme.backgroundSecondary.getColor(),
                    shape = RoundedCornerShape(8.dp)
                ).applyShimmer()
            )
        }
    }
}
