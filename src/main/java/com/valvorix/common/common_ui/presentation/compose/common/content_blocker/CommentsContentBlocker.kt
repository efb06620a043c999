/*
 * Composable card shown where comments would be, offering an update button. A column with a
 * rounded background stacks a header row (a circular icon and the comments title), a description
 * and a full-width button. The view holds no state of its own. A button tap just forwards to the
 * caller's callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content_blocker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.getEllipsesBackgroundModifier
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppTheme
import compose.AppTypography

/**
 * onUpdateClick is called with no arguments on every button tap. Any reaction, such as reloading,
 * belongs to the caller.
 */
@Composable
fun CommentContentBlockerView(
    onUpdateClick: () -> Unit,
) {
    // The first 8dp padding comes before the background modifier, so it leaves a margin outside
    // the rounded background. The later padding insets the content inside it.
    Column(
        modifier = Modifier.fillMaxWidth().padding(8.dp)
            .getEllipsesBackgroundModifier(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp),
    ) {
        // Header: round icon followed by the title
        Row {
            // Clip then background paints a primary-colored circle. The trailing 6dp padding
            // shrinks the image within it, leaving a 20dp glyph inside the 32dp circle.
            AsyncImage(
                model = R.drawable.ic_content_blocker,
                contentDescription = null,
                modifier = Modifier.size(32.dp).clip(CircleShape).background(AppTheme.primary.getColor())
                    .padding(6.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(StringsR.string.comments),
                style = AppTypography.title,
                color = AppTheme.onPrimary.getColor(),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The description is a format pattern filled with the comments label through
        // String.format. The 40dp start inset equals the 32dp icon plus the 8dp spacer, so the
        // text lines up under the title.
        Text(
            modifier = Modifier.padding(start = 40.dp),
            text = String.format(
                stringResource(StringsR.string.comments_blocker_description),
                stringResource(StringsR.string.comments),
            ),
            style = AppTypography.body,
            color = AppTheme.onPrimary.getColor(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The button uses the same 40dp inset as the description so the two align. Zero content
        // padding lets the label sit centered within the fixed 40dp height.
        Button(
            modifier = Modifier
                .padding(start = 40.dp)
                .height(40.dp)
                .fillMaxWidth(),
            onClick = { onUpdateClick() },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppTheme.primary.getColor(),
            ),
            contentPadding = PaddingValues(0.dp),
            shape = RoundedCornerShape(8.dp),
        ) {
            Text(
                text = stringResource(StringsR.string.comments_blocker_update_button),
                style = AppTypography.button,
                color = AppTheme.onSecondary.getColor(),
            )
        }
    }
}
