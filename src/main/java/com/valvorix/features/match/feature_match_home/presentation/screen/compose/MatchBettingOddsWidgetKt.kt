/*
 * Renders one betting-odds strip for a match from a MatchBettingOddsUIModel. A full-width row
 * holds three equally weighted odds cells (home win, draw, away win) between a logo and a gift
 * icon, and both of those fade in and out with model.showAd. An optional divider sits below the
 * row. The odds block, logo and icon all call the same onClickAd callback, but each is clickable
 * only when model.url is non-empty, so the url controls interactivity while the callback does the
 * work. The logo and icon switch to dark variants when either the system theme or the app's own
 * setting reports dark mode.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundForType
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableIf
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBettingOddsUIModel
import com.valvorix.common.common_utils.ui.dark_mode.isDarkModeEnabled
import compose.AppTheme
import compose.AppTypography

@Composable
fun MatchBettingOddsWidget(model: MatchBettingOddsUIModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .backgroundForType(model.backgroundMainType)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both AnimatedVisibility blocks share the showAd flag and the 300 ms fade, so the
            // logo and gift icon appear and disappear together.
            AnimatedVisibility(
                visible = model.showAd, enter = fadeIn(tween(300)), exit = fadeOut(
                    tween(300)
                )
            ) {
                BettingOddsLogo(model)
            }
            // Weight 1f gives the odds block all the width left after the fixed 60 dp logo and 20
            // dp icon.
            MatchBettingOdds(modifier = Modifier.weight(1f), model = model)
            AnimatedVisibility(
                visible = model.showAd, enter = fadeIn(tween(300)), exit = fadeOut(
                    tween(300)
                )
            ) {
                BettingGiftIcon(model)
            }
        }
        // The divider is drawn outside the coloured row, so it is not covered by the
        // backgroundForType background.
        if (model.showSeparator) {
            Divider(
                color = getColor(AppTheme.divider),
                thickness = 1.dp
            )
        }
    }
}

@Composable
private fun MatchBettingOdds(modifier: Modifier, model: MatchBettingOddsUIModel) {
    Row(
        modifier = modifier.clickableIf(model.url.isNotEmpty(), RoundedCornerShape(8.dp)) {
            model.onClickAd?.invoke()
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Pairs each label resource with its odds string in home, draw, away order. Equal weights
        // split the width into thirds: 300 dp minus two 4 dp gaps leaves 97.33 dp per cell.
        listOf(
            R.string.betting_odds_home_win to model.bettingHomeWin,
            R.string.betting_odds_draw to model.bettingDraw,
            R.string.betting_odds_away_win to model.bettingAwayWin
        ).forEach { item ->
            BettingOddsItem(item.first, item.second, Modifier.weight(1f))
        }
    }
}

@Composable
private fun BettingOddsItem(
    titleRes: Int,
    odds: String,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .background(getColor(AppTheme.backgroundSecondary), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 6.dp)
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier,
            color = getColor(AppTheme.textSecondary),
            style = AppTypography.bodySmall
        )
        // The weighted spacer keeps the label at the cell's left edge and pushes the odds value to
        // its right edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = odds,
            modifier = Modifier,
            color = getColor(AppTheme.textPrimary),
            style = AppTypography.bodySmall
        )
    }
}

@Composable
private fun BettingOddsLogo(model: MatchBettingOddsUIModel) {
    val request = ImageRequest.Builder(LocalContext.current).data(
        // In dark mode the dark logo is preferred, falling back to the regular one
        if (isSystemInDarkTheme() || isDarkModeEnabled()) {
            model.imageDark.ifEmpty { model.image }
        } else model.image
    ).size(Size(dpToPx(60.dp), dpToPx(20.dp))).build()
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .size(60.dp, 20.dp)
            .clickableIf(model.url.isNotEmpty()) {
                model.onClickAd?.invoke()
            },
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun BettingGiftIcon(model: MatchBettingOddsUIModel) {
    // In dark mode the colour falls back from giftColorDark to giftColor to the shared tint
    // resource. In light mode it falls back from giftColor to the tint, and giftColorDark is
    // ignored.
    val colorId = if (isSystemInDarkTheme() || isDarkModeEnabled()) {
        (model.giftColorDark ?: model.giftColor)?.let { Color(it) } ?: colorResource(com.valvorix.common.common_resources.R.color.betting_gift_tint)
    } else {
        model.giftColor?.let { Color(it) } ?: colorResource(com.valvorix.common.common_resources.R.color.betting_gift_tint)
    }
    Icon(
        modifier = Modifier
            .clickableIf(model.url.isNotEmpty()) {
                model.onClickAd?.invoke()
            }
            .size(20.dp),
        painter = painterResource(id = com.valvorix.common.common_resources.R.drawable.ic_betting_gift),
        contentDescription = null,
        tint = colorId
    )
}
