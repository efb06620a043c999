/*
 * A news card for a feed: a full-width column with a 12dp rounded background that reports taps on
 * any part of it through onNewsClick, passing the item's id. Inside it, top to bottom, come an
 * optional image, an optional sport badge, the title, and a footer row holding the time, an
 * optional special label and the comments pill. Empty strings in image, sportName and specialLabel
 * make those parts disappear entirely rather than leaving blank space. The comments pill gets its
 * own handler, which sends the same id to onNewsCommentsClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.feed.NewsFeedItemUIModel
import compose.AppTheme
import compose.AppTypography

@Composable
public fun NewsFeedItemView(
  model: NewsFeedItemUIModel,
  onNewsClick: (String) -> Unit,
  onNewsCommentsClick: (String) -> Unit,
) {
  Column(modifier = Modifier.fillMaxWidth().background(color = AppTheme.backgroundDefault.getColor(), shape = RoundedCornerShape(size = 12.dp)).clickableWithShape(shape = RoundedCornerShape(size = 12.dp), onClick = { onNewsClick(model.id) })) {
    if (model.image.isNotEmpty()) {
      // The image is only requested when the string is non-empty; it is fixed at 193dp high and
      // ContentScale.Crop fills the full width and height, cutting off whatever overflows while
      // keeping the aspect ratio.
      AsyncImage(model = ImageRequest.Builder(LocalContext.current).data(model.image).build(), contentDescription = null, modifier = Modifier.fillMaxWidth().height(height = 193.dp), contentScale = ContentScale.Crop)
    }
    if (model.sportName.isNotEmpty()) {
      // The first padding keeps the badge 8dp from the card's start, top and end edges outside the
      // colored shape, while the second padding sits inside it; with no width modifier the badge
      // only spans its text.
      Text(text = model.sportName, modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp).background(color = AppTheme.buttonPrimaryDefault.getColor(), shape = RoundedCornerShape(size = 8.dp)).padding(horizontal = 8.dp, vertical = 4.dp), color = AppTheme.buttonPrimaryContent.getColor(), style = AppTypography.titleS)
    }
    // The title is drawn even when empty, unlike the image, badge and label.
    Text(text = model.title, modifier = Modifier.padding(horizontal = 8.dp).padding(top = 8.dp), color = AppTheme.contentPrimary.getColor(), style = AppTypography.titleXXL)
    Row(modifier = Modifier.padding(all = 8.dp), verticalAlignment = Alignment.CenterVertically) {
      Text(text = model.time, color = AppTheme.contentPrimaryVariant.getColor(), style = AppTypography.bodyM)
      if (model.specialLabel.isNotEmpty()) {
        Spacer(modifier = Modifier.width(width = 4.dp))
        Text(text = model.specialLabel, color = AppTheme.containerContent.getColor(), style = AppTypography.titleS)
      }
      // The weighted spacer takes all width left over in the row, pushing the comments pill to the
      // right edge whether or not the special label is present.
      Spacer(modifier = Modifier.weight(weight = 1.0f, fill = true))
      ContentCommentsView(commentsCount = model.commentsCount, onCommentsClick = { onNewsCommentsClick(model.id) }, hasComments = model.hasComments)
    }
  }
}
