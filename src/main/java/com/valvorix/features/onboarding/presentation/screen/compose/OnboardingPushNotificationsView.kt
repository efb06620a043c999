/*
 * Builds an onboarding page that asks the user to allow push notifications. The top area stacks a
 * dimmed background image, a logo, a title, a description and three mock notification cards. A
 * fixed-height bottom area holds an enable button and a skip link. The public screen function
 * hands its state and startAnim flag to the notification block, which drives five remembered
 * Animatable values from one coroutine and feeds them into each card's offset, scale and alpha.
 * The two click callbacks go straight to the button and the skip text.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R as Res
import com.valvorix.common.common_strings.R as Strings
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.adaptiveIconPainterResource
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableMain
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.onboarding.R
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingItem

import compose.AppTheme
import compose.AppTypography

import kotlinx.coroutines.delay

/**
 * Draws one mock notification card: the app icon, app name and a time label in a row, then the
 * message text below them.
 */
@Composable
private fun NotificationView(
    modifier: Modifier = Modifier,
    appIconId: Int,
    appName: String,
    text: String,
) {
    // The first padding sits outside the rounded background as a margin. The second pads the
    // content inside it. The card's height is capped at 140dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = 140.dp)
            .padding(16.dp)
            .backgroundMain(BackgroundMainType.ROUNDED)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = adaptiveIconPainterResource(appIconId),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
            horizontalSpace(8.dp)
            Text(
                text = appName,
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.title,
            )
            horizontalSpace(8.dp)
            // This time label is drawn at half opacity so it reads as secondary next to the app
            // name.
            Text(
                text = stringResource(Strings.string.onboarding_notification_time),
                modifier = Modifier.alpha(0.5f),
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.title,
            )
        }
        verticalSpace(12.dp)
        Text(
            text = text,
            color = AppTheme.textPrimary.getColor(),
            style = AppTypography.subtitle,
        )
    }
}

/**
 * Stacks three notification cards in one Box and animates them in one after another once startAnim
 * is true. Each card's text comes from text, text2 and text3 of the same state item.
 */
@Composable
private fun NotificationsBlock(
    modifier: Modifier = Modifier,
    startAnim: Boolean,
    state: OnboardingItem.OnboardingCommonItem,
) {
    // All five values start at 0. Every card therefore begins at scale 0, which makes it
    // invisible, and at zero vertical offset until the effect runs.
    val firstScale = remember { Animatable(0f) }
    val secondScale = remember { Animatable(0f) }
    val thirdScale = remember { Animatable(0f) }
    val firstOffset = remember { Animatable(0f) }
    val secondOffset = remember { Animatable(0f) }
    // The constant key means the effect starts once when startAnim becomes true. If startAnim
    // turns false, the effect leaves composition and its coroutine is cancelled. If it turns true
    // again, the effect restarts from the current animated values, because the Animatables are
    // remembered and not reset.
    if (startAnim) {
        // Shows the notifications one after another, pushing the earlier ones down and back
        LaunchedEffect("scale_animation") {
            // Each animateTo suspends until it finishes, so the steps run strictly in order. The
            // timeline is a 500ms wait, a springy pop-in of card one, a 1.5s hold, and then card
            // one shrinking and moving down over 150ms plus 150ms.
            delay(500)
            firstScale.animateTo(1f, animationSpec = spring(stiffness = 1500f, dampingRatio = 0.5f))
            delay(1500)
            firstScale.animateTo(0.95f, animationSpec = tween(150))
            firstOffset.animateTo(12f, animationSpec = tween(150))
            // The spring with damping 0.5 overshoots past 1 before settling, which gives each card
            // a bounce as it appears.
            secondScale.animateTo(1f, animationSpec = spring(stiffness = 1500f, dampingRatio = 0.5f))
            delay(1500)
            // When the third card arrives, each earlier card steps back one level. Card one goes
            // to scale 0.9 and 24dp down, and card two goes to scale 0.95 and 12dp down, so the
            // older cards peek out below the newest.
            firstScale.animateTo(0.9f, animationSpec = tween(100))
            firstOffset.animateTo(24f, animationSpec = tween(100))
            secondScale.animateTo(0.95f, animationSpec = tween(100))
            secondOffset.animateTo(12f, animationSpec = tween(100))
            thirdScale.animateTo(1f, animationSpec = spring(stiffness = 1500f, dampingRatio = 0.5f))
        }
    }
    // Later children draw on top, so the third card covers the second and the second covers the
    // first. The downward offsets keep the older cards' lower edges visible.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        NotificationView(
            modifier = Modifier
                .offset(y = firstOffset.value.dp)
                .scale(firstScale.value)
                .alpha(if (firstScale.value == 1f) 1f else firstScale.value * 0.9f),
            appIconId = state.appIconId,
            appName = state.appName,
            text = state.text,
        )
        NotificationView(
            modifier = Modifier
                .offset(y = secondOffset.value.dp)
                .scale(secondScale.value)
                .alpha(if (secondScale.value == 1f) 1f else secondScale.value * 0.9f),
            appIconId = state.appIconId,
            appName = state.appName,
            text = state.text2,
        )
        // The newest card gets only a scale, with no offset or alpha change. It stays at the top
        // position, fully opaque, once it appears.
        NotificationView(
            modifier = Modifier
                .scale(thirdScale.value),
            appIconId = state.appIconId,
            appName = state.appName,
            text = state.text3,
        )
    }
}

/**
 * The public entry point for this onboarding page. The caller decides when to start the card
 * animation through startAnim and handles the enable and skip actions through the two callbacks.
 */
@Composable
fun OnboardingPushNotificationsView(
    modifier: Modifier = Modifier,
    state: OnboardingItem.OnboardingCommonItem,
    startAnim: Boolean,
    onSkipPageClick: () -> Unit,
    onPushEnableClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weight lets this area take all height left over after the fixed 144dp bottom area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Crop scales the image to fill the whole area, cutting off overflow instead of
            // leaving bars.
            Image(
                modifier = modifier.fillMaxSize(),
                painter = painterResource(R.drawable.onboardingBackground),
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )
            // A semi-transparent layer in the secondary background colour over the image dims it
            // so the text and cards stay readable.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.65f)
                    .background(AppTheme.backgroundSecondary.getColor()),
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                verticalSpace(100.dp)
                Image(
                    painter = painterResource(Res.drawable.ic_logo),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
                verticalSpace(16.dp)
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(Strings.string.onboarding_push_title),
                    style = AppTypography.header,
                    color = AppTheme.textSecondary.getColor(),
                    textAlign = TextAlign.Center,
                )
                verticalSpace(16.dp)
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(Strings.string.onboarding_push_description),
                    style = AppTypography.button,
                    color = AppTheme.textSecondary.getColor(),
                    textAlign = TextAlign.Center,
                )
                verticalSpace(40.dp)
                // The block follows the description after a 40dp gap. The cards overlap inside it
                // rather than stacking in a column.
                NotificationsBlock(
                    startAnim = startAnim,
                    state = state,
                )
            }
        }
        // The bottom area has a fixed 144dp height, so the button and skip link keep their
        // position whatever the size of the top area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(144.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            verticalSpace(24.dp)
            // Tapping the button calls onPushEnableClick directly. Its zero content padding leaves
            // the full 40dp height for content.
            Button(
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 40.dp)
                    .fillMaxWidth(),
                onClick = onPushEnableClick,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppTheme.buttonBackground.getColor(),
                ),
                contentPadding = PaddingValues(0.dp),
            ) {

            }
            verticalSpace(32.dp)
            // The skip text is made clickable through clickableMain with a 6dp rounded shape, and
            // a tap calls onSkipPageClick.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickableMain(
                        shape = RoundedCornerShape(6.dp),
                    ) {
                        onSkipPageClick()
                    },
                text = stringResource(Strings.string.skip),
                style = AppTypography.link,
                color = AppTheme.linkColor.getColor(),
            )
        }
    }
}
