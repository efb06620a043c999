/*
 * Draws two shared parts of a match widget: a title header and a full-width action button. Each
 * wraps its content in a full-width Box whose background comes from backgroundMain with the
 * model's backgroundMainType, so both use the same background choice. The button only passes
 * clicks on to onWidgetButtonClick, and the caller decides what they do.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.appColor
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import compose.AppColorToken
import compose.AppTypography

@Composable
fun MatchWidgetButton(
    modifier: Modifier = Modifier,
    model: MatchWidgetButtonUIModel,
    onWidgetButtonClick: () -> Unit,
) {
    // The padding comes after the background, so the 8dp gutters at start, end and bottom still
    // show the main background around the button.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .backgroundMain(model.backgroundMainType)
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
    ) {
        // The 8dp top padding sits inside the 60dp height, so the visible button is 52dp tall, and
        // zero contentPadding leaves all of it to the text.
        Button(
            onClick = { onWidgetButtonClick() },
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
                .padding(top = 8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = appColor(AppColorToken.Main),
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(
                text = model.title,
                color = appColor(AppColorToken.OnMain),
                style = AppTypography.button,
            )
        }
    }
}

@Composable
fun MatchWidgetHeader(model: MatchWidgetTitle) {
    // This box has no padding, so the background fills edge to edge while the Text adds its own
    // 8dp inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundMain(model.backgroundMainType)
    ) {
        Text(
            text = model.title,
            modifier = Modifier.padding(8.dp),
            color = appColor(AppColorToken.WidgetTitle),
            style = AppTypography.subtitle,
        )
    }
}
