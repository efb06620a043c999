/*
 * Draws the onboarding sign-in screen as a vertical split: an upper area that takes whatever
 * height is left, and a fixed 192 dp action area below it. The upper area stacks a cropped
 * background image, a translucent scrim in the theme background colour, and a column with the app
 * name, a title and four benefit lines that each start with an inline icon. The bottom area holds
 * a full-width accent button, two bordered image buttons side by side, and a small skip text. The
 * composable keeps no state of its own, and every tap goes to one of the four callbacks the caller
 * passes in.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvorix.common.common_resources.R as CommonResR
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.features.onboarding.R as OnboardingR
import compose.AppTheme
import compose.AppTypography

/**
 * Stateless screen body. The caller decides what authorize, Google, Facebook and skip do. appName
 * is shown as given above the title.
 */
@Composable
fun OnboardingAuthView(
    modifier: Modifier = Modifier,
    onSkipPageClick: () -> Unit,
    onAuthorizeClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    onFacebookAuthClick: () -> Unit,
    appName: String,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this Box all the height the outer Column has left after the fixed 192
        // dp bottom column. On a 800 dp tall screen, that leaves 608 dp for the image area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // Box draws its children in order, so this cropped image is the bottom layer, the
            // scrim goes over it, and the text column is drawn last on top.
            Image(
                painter = painterResource(OnboardingR.drawable.onboarding_auth_background),
                contentDescription = null,
                modifier = modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The Spacer has no content of its own, only a full-size background. alpha(0.65f)
            // makes that background colour 65% opaque, so the image shows through dimmed rather
            // than hidden.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.65f)
                    .background(AppTheme.background.getColor()),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp),
            ) {
                // A fixed 100 dp gap pushes the text block down from the top of the image area. It
                // is not centred vertically.
                100.dp.verticalSpace()
                Text(
                    text = appName,
                    color = AppTheme.textPrimary.getColor(),
                    fontSize = 20.sp,
                )
                16.dp.verticalSpace()
                Text(
                    text = stringResource(R.string.onboarding_auth_title),
                    color = AppTheme.textPrimary.getColor(),
                    fontSize = 40.sp,
                    textAlign = TextAlign.Center,
                )
                // The inline map is built once and shared by all four benefit Text calls below.
                18.dp.verticalSpace()
                // Each benefit line starts with an inline check icon
                val inlineContent = mapOf(
                    "check_icon_id" to InlineTextContent(
                        Placeholder(24.sp, 24.sp, PlaceholderVerticalAlign.TextCenter),
                        ComposableSingletonsOnboardingAuthViewKt.lambda1,
                    ),
                )
                // The id passed to appendInlineContent must match the "check_icon_id" key in
                // inlineContent, or no icon is drawn. The 24 sp placeholder then takes the place
                // of the " * " alternate text, centred on the text line. Because its size is in
                // sp, the icon scales with the user's font size.
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent("check_icon_id", " * ")
                        append(stringResource(R.string.onboarding_auth_benefit_1))
                    },
                    color = AppTheme.textPrimary.getColor(),
                    inlineContent = inlineContent,
                    style = AppTypography.body,
                )
                // Benefit lines are 6 dp apart, a tighter gap than the 18 dp between the title and
                // the first benefit.
                6.dp.verticalSpace()
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent("check_icon_id", " * ")
                        append(stringResource(R.string.onboarding_auth_benefit_2))
                    },
                    color = AppTheme.textPrimary.getColor(),
                    inlineContent = inlineContent,
                    style = AppTypography.body,
                )
                6.dp.verticalSpace()
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent("check_icon_id", " * ")
                        append(stringResource(R.string.onboarding_auth_benefit_3))
                    },
                    color = AppTheme.textPrimary.getColor(),
                    inlineContent = inlineContent,
                    style = AppTypography.body,
                )
                6.dp.verticalSpace()
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent("check_icon_id", " * ")
                        append(stringResource(R.string.onboarding_auth_benefit_4))
                    },
                    color = AppTheme.textPrimary.getColor(),
                    inlineContent = inlineContent,
                    style = AppTypography.body,
                )
            }
        }
        // The fixed 192 dp height must fit everything below. That is 24 + 40 + 8 + 40 + 32 = 144
        // dp of gaps and buttons, plus the caption line. Whatever is left stays empty under the
        // skip text. Adding rows here means raising this height, or they get squeezed.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(192.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            24.dp.verticalSpace()
            // contentPadding is set to zero so the default button padding does not eat into the 40
            // dp height. padding comes before fillMaxWidth, so the button fills the width with a
            // 40 dp inset on each side. The button content comes from lambda2.
            Button(
                onClick = onAuthorizeClick,
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 40.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.accent.getColor()),
                contentPadding = PaddingValues(0.dp),
                content = ComposableSingletonsOnboardingAuthViewKt.lambda2,
            )
            8.dp.verticalSpace()
            // Two 88 dp boxes plus an 8 dp gap make a 184 dp group, which Arrangement.Center
            // centres in the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The border and the click area use the same 8 dp rounded shape, so the tap target
                // lines up with the drawn outline.
                Box(
                    modifier = modifier
                        .height(40.dp)
                        .width(88.dp)
                        .border(
                            width = 1.dp,
                            color = AppTheme.border.getColor(),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .clickableWithShape(
                            shape = RoundedCornerShape(8.dp),
                            onClick = { onGoogleAuthClick() },
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(CommonResR.drawable.ic_google),
                        contentDescription = null,
                    )
                }
                8.dp.horizontalSpace()
                // Same as the Google box, but wired to onFacebookAuthClick.
                Box(
                    modifier = modifier
                        .height(40.dp)
                        .width(88.dp)
                        .border(
                            width = 1.dp,
                            color = AppTheme.border.getColor(),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .clickableWithShape(
                            shape = RoundedCornerShape(8.dp),
                            onClick = { onFacebookAuthClick() },
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(CommonResR.drawable.ic_facebook),
                        contentDescription = null,
                    )
                }
            }
            32.dp.verticalSpace()
            // wrapContentSize keeps the clickable area to the bounds of the skip text itself, with
            // 6 dp rounded corners, rather than the full row width.
            Text(
                text = stringResource(R.string.skip),
                modifier = Modifier
                    .wrapContentSize()
                    .clickableWithShape(
                        shape = RoundedCornerShape(6.dp),
                        onClick = { onSkipPageClick() },
                    ),
                color = AppTheme.textSecondary.getColor(),
                style = AppTypography.caption,
            )
        }
    }
}
