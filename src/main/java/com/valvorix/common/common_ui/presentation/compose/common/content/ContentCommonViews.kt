/*
 * Two small bordered pills for content items: a static vote-rating badge and a tappable comments
 * button. Both share the same frame, 32dp tall with a 1dp border in the primary container color
 * around an 8dp rounded shape and 4dp inner padding, and each shows a decorative icon followed by
 * primary-colored text. The comments pill alone reacts to taps, and its hasComments flag drives
 * both the icon and whether the count appears.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.feed.ContentVoteRatingUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Shows the ratings icon and the number from voteRating turned into text with toString, so no
 * formatting or rounding is applied here; the pill is not clickable.
 */
@Composable
public fun ContentVoteRatingView(voteRatingModel: ContentVoteRatingUIModel) {
  Row(modifier = Modifier.height(height = 32.dp).border(width = 1.dp, color = AppTheme.containerPrimary.getColor(), shape = RoundedCornerShape(size = 8.dp)).padding(all = 4.dp), verticalAlignment = Alignment.CenterVertically) {
    // contentDescription is null, so accessibility services skip the icon and read only the number
    // beside it.
    Image(painter = painterResource(id = R.drawable.ic_vote_rating), contentDescription = null)
    Text(text = voteRatingModel.voteRating.toString(), modifier = Modifier.padding(end = 8.dp), color = AppTheme.contentPrimary.getColor(), style = AppTypography.titleL)
  }
}

/**
 * commentsCount arrives already formatted as a string; when hasComments is false the filled icon
 * is swapped for the outline one and commentsCount is never displayed.
 */
@Composable
public fun ContentCommentsView(commentsCount: String, onCommentsClick: () -> Unit, hasComments: Boolean) {
  // Modifiers apply from the outside in, so clickableWithShape placed after border and before
  // padding makes the tap area the whole rounded pill, including its 4dp padding.
  Row(modifier = Modifier.height(height = 32.dp).border(width = 1.dp, color = AppTheme.containerPrimary.getColor(), shape = RoundedCornerShape(size = 8.dp)).clickableWithShape(shape = RoundedCornerShape(size = 8.dp), onClick = onCommentsClick).padding(all = 4.dp), verticalAlignment = Alignment.CenterVertically) {
    val iconRes = if (hasComments) R.drawable.ic_comments_filled else R.drawable.ic_comments_outline
    Image(painter = painterResource(id = iconRes), contentDescription = null, modifier = Modifier.padding(all = 2.dp))
    // The count is shown only when there are comments
    if (hasComments) {
      Text(text = commentsCount, modifier = Modifier.padding(end = 8.dp), color = AppTheme.contentPrimary.getColor(), style = AppTypography.titleL)
    }
  }
}
