/*
 * Draws one match factoid as a full-width column: a row with up to two 32dp logos and the factoid
 * text, then an optional divider, all on a background picked by the model's main type.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundByType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFactoidUIModel
import compose.AppTheme
import compose.AppTypography

@Composable
fun MatchFactoidItemView(model: MatchFactoidUIModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundByType(model.backgroundMainType)
            .padding(vertical = 0.dp, horizontal = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // A logo is drawn only when its string is non-empty, so the row shows zero, one or two
            // images before the text.
            if(model.firstLogo.isNotEmpty()){
                // Both request dimensions come from dpToPx(32.dp), matching the 32dp box, so Coil
                // loads the image at the displayed size; Crop fills the square without
                // letterboxing.
                AsyncImage(
                    modifier = Modifier
                        .size(32.dp),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(model.firstLogo)
                        .size(Size(dpToPx(32.dp), dpToPx(32.dp)))
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
            // The second logo follows the first with no gap between them, since the Row uses Start
            // arrangement and no spacer.
            if(model.secondLogo.isNotEmpty()){
                AsyncImage(
                    modifier = Modifier
                        .size(32.dp),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(model.secondLogo)
                        .size(Size(dpToPx(32.dp), dpToPx(32.dp)))
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
            // The 8dp spacer is drawn even when both logos are absent, so the text always starts
            // 8dp past the column's horizontal padding.
            horizontalSpace(size = 8.dp)
            Text(
                modifier = Modifier,
                color = AppTheme.textPrimary.getColor(),
                text = model.text,
                style = AppTypography.bodyStyle
            )
        }
        // The model's showSeparator flag decides whether the line is drawn. With startIndent at
        // 0dp, the divider spans the column's full width inside its 8dp horizontal padding.
        if (model.showSeparator) {
            Divider(
                thickness = 1.dp,
                color = AppTheme.divider.getColor(),
                startIndent = 0.dp
            )
        }
    }
}
