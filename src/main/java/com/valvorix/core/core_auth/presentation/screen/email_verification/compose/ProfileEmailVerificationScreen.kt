/*
 * Draws an email verification screen for a profile from a state object and caller-supplied
 * callbacks, and keeps no state of its own. An optional header with a back action sits above a
 * content area that shows exactly one of three views: a loading indicator, an error view with
 * retry, or the verification form. The form puts userEmail into the instruction text, gates the
 * send button on the countdown text in state.timeLeft, and ends with a login link. Every tap goes
 * to a lambda, so the screen changes only when the caller passes new state.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.ProfileEmailVerificationScreenState
import com.valvorix.common.common_ui.presentation.compose.getColor

import compose.AppColors
import compose.AppTypography

/**
 * Every parameter has a default, so the function can be called with no arguments; the defaults
 * then show the placeholder address in the instruction and a non-empty timeLeft that keeps sending
 * disabled.
 */
@Composable
fun ProfileEmailVerificationScreen(
    state: ProfileEmailVerificationScreenState = ProfileEmailVerificationScreenState(timeLeft = "02:33"),
    onRetryClick: () -> Unit = {},
    onEmailVerificationSend: () -> Unit = {},
    onLoginClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    userEmail: String = "test@test.com",
    innerMode: Boolean = false
) {
    Column {
        // When innerMode is true the header is not composed at all, so onBackClick cannot be
        // triggered from this screen.
        if (!innerMode) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.headerBackground.getColor())
            ) {
                // The icon and label form one click target, and because padding comes after
                // appClickable, the 16dp padding is inside the tappable area.
                Row(
                    modifier = Modifier
                        .appClickable { onBackClick() }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description of its own, and the label text next to
                    // it names the action.
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(R.drawable.icon_back),
                        contentDescription = null,
                        tint = AppColors.primary.getColor()
                    )
                    horizontalSpace(8.dp)
                    Text(
                        text = stringResource(string.text_email_verification_back_button),
                        color = AppColors.secondary.getColor(),
                        style = AppTypography.label
                    )
                }
            }
        }
        // Background is applied before padding, so the colour fills the whole remaining area while
        // the 8dp and 16dp insets apply only to the content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background2MiddleLevel.getColor())
                .padding(horizontal = 8.dp, vertical = 16.dp)
        ) {
            // The order of branches decides precedence: if loading is true while error is also
            // set, the loading view wins, and the form appears only when loading is false and
            // error is null.
            when {
                state.loading -> {
                    LoadingView()
                }

                state.error != null -> {
                    // The error is not cleared here; retry only calls onRetryClick, and the view
                    // stays until the caller supplies state with error set to null.
                    ErrorView(Modifier.fillMaxSize(), onRetryClick)
                }

                else -> {
                    Column(
                        modifier = Modifier
                            .backgroundMain(BackgroundMainType.ROUNDED)
                            .padding(horizontal = 8.dp, vertical = 16.dp)
                    ) {
                        Text(
                            text = stringResource(string.text_email_verification_title),
                            color = AppColors.secondary.getColor(),
                            style = AppTypography.title
                        )
                        // The 40dp top padding here and the 40dp bottom padding on the instruction
                        // below separate the explanatory block from the title and from the send
                        // section.
                        Text(
                            modifier = Modifier.padding(top = 40.dp),
                            text = stringResource(string.text_email_verification_description),
                            color = AppColors.secondary.getColor(),
                            style = AppTypography.body
                        )
                        // String.format fills the localized pattern with userEmail using the
                        // default locale, so the address appears only if the pattern holds a
                        // matching placeholder.
                        Text(
                            modifier = Modifier.padding(bottom = 40.dp),
                            text = String.format(
                                stringResource(string.text_profile_email_verification_instruction),
                                userEmail
                            ),
                            color = AppColors.secondary.getColor(),
                            style = AppTypography.body
                        )
                        Text(
                            text = stringResource(string.text_profile_email_verification_before_sending),
                            color = AppColors.contentMain0.getColor(),
                            style = AppTypography.caption
                        )
                        // Sending is enabled only while state.timeLeft is empty; any non-empty value,
                        // such as the default "02:33", disables the button and is shown as the
                        // caption below it instead.
                        Button(
                            onClick = { onEmailVerificationSend() },
                            modifier = Modifier
                                .height(60.dp)
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            enabled = state.timeLeft.isEmpty(),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = AppColors.action.getColor()
                            ),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            // Padding follows height in the button modifier, so the 8dp top gap is
                            // taken out of the 60dp and about 52dp is drawn; zero contentPadding
                            // gives the whole area to this label.
                            Text(text = stringResource(string.text_email_verification_send))
                        }
                        if (state.timeLeft.isNotEmpty()) {
                            // timeLeft is shown exactly as given, with no parsing or formatting,
                            // so its format is set by whoever builds the state.
                            Text(
                                modifier = Modifier.padding(top = 8.dp),
                                text = state.timeLeft,
                                color = AppColors.contentMain0.getColor(),
                                style = AppTypography.caption
                            )
                        }
                        // fillMaxWidth is needed for CenterHorizontally to centre the prompt and
                        // link across the card rather than within their own narrow width.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(string.text_email_verification_have_account),
                                style = AppTypography.footnote,
                                color = AppColors.secondary.getColor(),
                                textAlign = TextAlign.Center
                            )
                            // The clip comes before appClickable, so the press feedback is bounded
                            // by 4dp rounded corners, and the 4dp horizontal padding after it
                            // widens the tap area around the text.
                            Text(
                                text = stringResource(string.text_email_verification_login),
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.dp))
                                    .appClickable { onLoginClick() }
                                    .padding(horizontal = 4.dp),
                                color = AppColors.accentMain.getColor(),
                                style = AppTypography.footnote
                            )
                        }
                    }
                }
            }
        }
    }
}
