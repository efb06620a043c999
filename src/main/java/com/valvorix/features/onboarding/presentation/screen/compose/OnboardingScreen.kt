/*
 * Shows the onboarding flow: a centered progress spinner while the state has no pages, otherwise a
 * horizontal pager with one page per entry in state.pages. Content picks what each page draws from
 * the type of its item: an auth view, an Adapty paywall or a push-notification view. User swiping
 * is turned off, so pages change only when the caller moves pagerState. Every click, purchase and
 * paywall action goes straight up through the callbacks, and the state's selectedPageIndex decides
 * which page is active.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_ui.presentation.compose.common.adapty.adaptyPaywallComposeView
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingItem
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import compose.AppTheme

@Composable
fun OnboardingScreen(
    state: OnboardingScreenState,
    pagerState: PagerState,
    onAuthorizeClick: () -> Unit,
    onSkipPageClick: () -> Unit,
    onPushEnableClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    onFacebookAuthClick: () -> Unit,
    onSubscriptionPurchaseSuccess: (String) -> Unit,
    onPaywallActionPerform: (AdaptyUI.Action) -> Unit
) {
    // An empty page list is treated as still loading. Content reads state.pages by pager index, so
    // it is only entered once there is at least one item.
    if (state.pages.isNotEmpty()) {
        Content(
            state = state,
            pagerState = pagerState,
            onAuthorizeClick = onAuthorizeClick,
            onSkipPageClick = onSkipPageClick,
            onPushEnableClick = onPushEnableClick,
            onGoogleAuthClick = onGoogleAuthClick,
            onFacebookAuthClick = onFacebookAuthClick,
            onSubscriptionPurchaseSuccess = onSubscriptionPurchaseSuccess,
            onPaywallActionPerform = onPaywallActionPerform
        )
    } else {
        ProgressView()
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Content(
    state: OnboardingScreenState,
    pagerState: PagerState,
    onAuthorizeClick: () -> Unit,
    onSkipPageClick: () -> Unit,
    onPushEnableClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    onFacebookAuthClick: () -> Unit,
    onSubscriptionPurchaseSuccess: (String) -> Unit,
    onPaywallActionPerform: (AdaptyUI.Action) -> Unit
) {
    // Because swiping is disabled, the caller must scroll pagerState to change pages. Each page's
    // key is the class name of its item, not its position.
    HorizontalPager(
        state = pagerState,
        userScrollEnabled = false,
        key = { page -> state.pages[page]::class.toString() },
    ) { page ->
        when (state.pages[page]) {
            is OnboardingItem.AuthPage -> {
                // The appName parameter gets the page's authViewData.
                OnboardingAuthView(
                    onAuthorizeClick = onAuthorizeClick,
                    onSkipPageClick = onSkipPageClick,
                    onGoogleAuthClick = onGoogleAuthClick,
                    onFacebookAuthClick = onFacebookAuthClick,
                    appName = (state.pages[page] as OnboardingItem.AuthPage)
                        .authViewData
                )
            }

            is OnboardingItem.OnboardingActionItem -> {
                // The paywall is only shown on the currently selected page
                if (page == state.selectedPageIndex && state.paywallViewConfiguration != null) {
                    // Any other page of this type draws nothing, and so does the selected one
                    // while the configuration is null. For example, with selectedPageIndex 2, a
                    // paywall item at page 1 stays blank.
                    adaptyPaywallComposeView(
                        state.paywallViewConfiguration,
                        onSubscriptionPurchaseSuccess = onSubscriptionPurchaseSuccess,
                        onPaywallActionPerform = onPaywallActionPerform
                    )
                }
            }

            is OnboardingItem.OnboardingCommonItem -> {
                // startAnim is true only for the selected page, so this page's animation depends
                // on the caller updating selectedPageIndex.
                OnboardingPushNotificationsView(
                    startAnim = page == state.selectedPageIndex,
                    state = state.pages[page] as OnboardingItem.OnboardingCommonItem,
                    onSkipPageClick = onSkipPageClick,
                    onPushEnableClick = onPushEnableClick
                )
            }

            else -> Unit
        }
    }
}

@Composable
private fun ProgressView(modifier: Modifier = Modifier) {
    // The same modifier is passed to both the Box and the indicator inside it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The spinner is 44.dp and takes its colour from the app theme's progressIndicator value.
        CircularProgressIndicator(
            modifier = modifier.size(44.dp),
            color = AppTheme.progressIndicator.getColor()
        )
    }
}
