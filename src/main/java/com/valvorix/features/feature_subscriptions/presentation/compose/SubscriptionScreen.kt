/*
 * Renders the subscription screen from a SubscriptionScreenState by picking one of four mutually
 * exclusive views inside a full-size themed Box. The views are an existing-yearly-subscription
 * card, a loading indicator, the paywall, or an error view with retry. Every branch except the
 * paywall stacks the private TopBar above its content, and TopBar forwards its back tap to
 * onBackClick. The purchase-success and paywall-action callbacks are handed unchanged to
 * adaptyPaywallComposeView.
 */
package com.valvorix.features.feature_subscriptions.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as CommonStrings
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.common.LoadingIndicator
import com.valvorix.common.common_ui.presentation.compose.common.adapty.adaptyPaywallComposeView
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithoutRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.roundedBackground
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import compose.AppTheme
import compose.AppTypography

@Composable
fun SubscriptionScreen(
    state: SubscriptionScreenState,
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit,
    onSubscriptionPurchaseSuccess: (String) -> Unit,
    onPaywallActionPerform: (AdaptyUI.Action) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getColor(AppTheme.background))
    ) {
        // The yearly check runs before loading and error, so a user holding YEAR sees the card
        // even while loading or after an error. Comparing with true lets a null period list fall
        // through, and so does a list such as [MONTH].
        if (state.activeSubscriptionPeriods?.contains(SubscriptionPeriodType.YEAR) == true) {
            Column {
                TopBar(onBackClick)
                UserHaveYearSubscriptionView(state)
            }
        } else if (state.loading) {
            // Loading is checked before the error and configuration fields, so stale values in
            // those fields are ignored while loading is true.
            Column {
                TopBar(onBackClick)
                LoadingIndicator()
            }
        } else if (state.error == null && state.viewConfiguration != null) {
            // The paywall is shown only with no error and a non-null configuration, and it fills
            // the Box without the TopBar.
            adaptyPaywallComposeView(
                state.viewConfiguration,
                onSubscriptionPurchaseSuccess,
                onPaywallActionPerform
            )
        } else {
            // This fallback also covers the case where nothing failed but no configuration
            // arrived, e.g. loading false, error null and viewConfiguration null. The retry tap
            // simply calls onRetryClick.
            Column {
                TopBar(onBackClick)
                ErrorData(modifier = Modifier.fillMaxSize()) {
                    onRetryClick()
                }
            }
        }
    }
}

/**
 * Draws a full-width surface-coloured bar holding only a start-aligned back icon.
 */
@Composable
private fun TopBar(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColor(AppTheme.surface)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding is applied after clickableWithoutRipple, so the 16dp around the icon is part of
        // the tap area. The 8dp clip is applied first, so it bounds both.
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "",
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickableWithoutRipple { onBackClick() }
                .padding(16.dp),
            alignment = Alignment.Center,
        )
    }
}

@Composable
fun UserHaveYearSubscriptionView(state: SubscriptionScreenState) {
    // The first padding is outer margin outside the rounded background, and the second is inner
    // spacing within it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .roundedBackground(BackgroundMainType.ROUNDED)
            .padding(horizontal = 32.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_year_subscription),
            contentDescription = null,
        )
        verticalSpace(24.dp)
        Text(
            text = state.premiumTitle,
            color = getColor(AppTheme.textPrimary),
            style = AppTypography.title,
        )
        verticalSpace(16.dp)
        Text(
            text = stringResource(CommonStrings.string.year_subscription_description),
            color = getColor(AppTheme.textPrimary),
            style = AppTypography.subtitle,
            textAlign = TextAlign.Center
        )
        // No spacer is placed between the description and the note, so the two texts sit directly
        // together.
        Text(
            text = stringResource(CommonStrings.string.year_subscription_note),
            color = getColor(AppTheme.textPrimary),
            style = AppTypography.subtitle,
            textAlign = TextAlign.Center
        )
        // The end-date text and its 8dp spacer are added only when the string is non-empty.
        if (state.subscriptionEndDate.isNotEmpty()) {
            verticalSpace(8.dp)
            Text(
                text = state.subscriptionEndDate,
                color = getColor(AppTheme.textPrimary),
                style = AppTypography.subtitle,
            )
        }
    }
}
