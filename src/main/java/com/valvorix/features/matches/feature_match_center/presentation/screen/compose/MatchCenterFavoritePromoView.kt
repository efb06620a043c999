/*
 * Draws a favorites promo block: a thin divider above a horizontally scrollable row that holds two
 * 145dp-high cards, each an image over a string. The block records its own size into a state from
 * rememberSizeState by way of trackSize. The second card reads that width so it spans the block,
 * while the first card stays 240dp wide. The row gives one scroll state and one enabled flag to
 * both nestedHorizontalScroll and horizontalScroll, so both modifiers act on the same scroll
 * position.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberSizeState
import com.valvorix.common.common_ui.presentation.compose.extensions.trackSize
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppTheme
import compose.AppTypography

@Composable
internal fun MatchCenterFavoritePromoView(
    modifier: Modifier = Modifier,
) {
    // Holds the size recorded by trackSize below. It is read during composition when the second
    // card is sized, so a size change recomposes that card with the new width.
    val screenSize = rememberSizeState()

    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                horizontal = 8.dp,
            ).trackSize(
                size = screenSize,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A 1dp full-width line in the divider colour separates the promo from whatever is drawn
        // above it.
        Spacer(
            modifier = modifier
                .height(
                    height = 1.dp,
                ).fillMaxWidth()
                .background(
                    color = getColor(
                        color = AppTheme.divider(),
                    ),
                ),
        )

        // One ScrollState goes to both nestedHorizontalScroll and horizontalScroll, so they read
        // and move the same offset.
        val swipeScrollState = rememberScrollState()
        // The MutableState itself is passed to nestedHorizontalScroll, so that modifier can change
        // it, while horizontalScroll gets only its current value. Writing the state recomposes the
        // row and switches scrolling on or off, starting from true.
        val swipeScrollEnabled = remember { mutableStateOf(value = true) }

        // The content is wider than the row, which is why it scrolls. With a tracked width of
        // 400dp the second card is 384dp, giving 8 + 240 + 8 + 384 + 8 = 648dp of content. The
        // vertical padding sits inside the bottom-rounded background, so the cards keep an 8dp
        // margin from its top and bottom.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .mainBackground(
                    backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                ).padding(
                    vertical = 8.dp,
                ).nestedHorizontalScroll(
                    scrollState = swipeScrollState,
                    enabledState = swipeScrollEnabled,
                ).horizontalScroll(
                    state = swipeScrollState,
                    enabled = swipeScrollEnabled.value,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            horizontalSpace(8.dp)

            // The first card has a fixed size of 240 by 145dp and no background of its own, so its
            // image and headline sit on the row's background, inset by the inner padding.
            Column(
                modifier = Modifier
                    .height(
                        height = 145.dp,
                    ).width(
                        width = 240.dp,
                    ).padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(
                        id = drawable.favorite_promo_first_image,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .height(
                            height = 30.dp,
                        ).width(
                            width = 35.dp,
                        ),
                )

                verticalSpace(16.dp)

                // No maxLines is set, so the headline wraps freely and is cut with an ellipsis
                // only where the card's fixed height runs out.
                Text(
                    text = stringResource(
                        id = string.favorite_promo_first_text,
                    ),
                    color = getColor(
                        color = AppTheme.textPrimary(),
                    ),
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.headline(),
                )
            }

            horizontalSpace(8.dp)

            // Unlike the first card, this one draws its own card-coloured background with 25dp
            // corners and has no inner padding, so its image sits at the card's top-left corner.
            Column(
                modifier = Modifier
                    .height(
                        height = 145.dp,
                    ).width(
                        // measured width of the view minus its 8dp horizontal padding on both sides
                        width = screenSize.value.width.pxToDp() - 16.dp,
                    ).background(
                        color = getColor(
                            color = AppTheme.cardBackground(),
                        ),
                        shape = RoundedCornerShape(
                            size = 25.dp,
                        ),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(
                        id = drawable.favorite_promo_second_image,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .height(
                            height = 30.dp,
                        ).width(
                            width = 30.dp,
                        ),
                )

                verticalSpace(16.dp)

                // Only the text is padded, 24dp on each side, which narrows the width it wraps in
                // inside the card.
                Text(
                    text = stringResource(
                        id = string.favorite_promo_second_text,
                    ),
                    modifier = Modifier.padding(
                        start = 24.dp,
                        end = 24.dp,
                    ),
                    color = getColor(
                        color = AppTheme.textPrimary(),
                    ),
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.body(),
                )
            }

            // The trailing gap keeps the second card off the row's end when the row is scrolled
            // fully right.
            horizontalSpace(8.dp)
        }
    }
}
