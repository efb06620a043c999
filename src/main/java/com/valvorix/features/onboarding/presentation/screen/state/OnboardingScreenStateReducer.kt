/*
 * Produces each new onboarding state by copying the previous one, never mutating it. The user id,
 * push settings and paywall methods only set flags; withOnboardingItems reads them, so pages
 * reflect those flags only after it runs, and they go stale if a flag changes later until it is
 * called again.
 */
package com.valvorix.features.onboarding.presentation.screen.state

import android.os.Build
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyPaywallViewConfigurationModel
import com.valvorix.common.common_utils.common_app.build_info.BuildInfo
import com.valvorix.core.core_settings.domain.models.UserSession
import com.valvorix.features.onboarding.presentation.mapper.OnboardingCommonUIMapper

class OnboardingScreenStateReducer(private val onboardingCommonUIMapper: OnboardingCommonUIMapper) {

    /**
     * Rebuilds pages from scratch in a fixed order: auth page, then push prompt, then paywall
     * action. For example, an unauthorized user on API 33 with push not fully enabled, no
     * subscription and a loaded paywall gets three pages, while an authorized subscriber gets an
     * empty list.
     */
    fun withOnboardingItems(state: OnboardingScreenState): OnboardingScreenState {
        return state.copy(
            pages = buildList {
                if (!state.isAuthorized) {
                    add(OnboardingItem.AuthPage(onboardingCommonUIMapper.getAppName().uppercase()))
                }
                // Below API 33 (TIRAMISU) the push page is never added, whatever the push flag
                // says.
                if (BuildInfo.isAtLeast(Build.VERSION_CODES.TIRAMISU)) {
                    if (!state.hasAllPushNotificationEnabled) {
                        add(
                            OnboardingItem.OnboardingCommonItem(
                                appIconId = onboardingCommonUIMapper.getAppLogoRes(),
                                appName = onboardingCommonUIMapper.getAppName(),
                                text2 = onboardingCommonUIMapper.getSubtitle(),
                                text = onboardingCommonUIMapper.getTitle(),
                                text3 = onboardingCommonUIMapper.getDescription(),
                            )
                        )
                    }
                }
                // Both conditions are needed, so without a paywall configuration the action page
                // is skipped even for non-subscribers.
                if (!state.hasPaySubscription && state.paywallViewConfiguration != null) {
                    add(OnboardingItem.OnboardingActionItem)
                }
            },
        )
    }

    fun withUserId(
        state: OnboardingScreenState,
        userId: String,
    ): OnboardingScreenState {
        // Any non-empty id counts as authorized, and an empty string clears the flag.
        return state.copy(
            isAuthorized = userId.isNotEmpty(),
        )
    }

    fun withSelectedPageIndex(
        state: OnboardingScreenState,
        index: Int,
    ): OnboardingScreenState {
        return state.copy(selectedPageIndex = index)
    }

    fun withPaywallViewConfiguration(
        state: OnboardingScreenState,
        viewConfigModel: SubscriptionPaywallViewConfigModel,
    ): OnboardingScreenState {
        return state.copy(
            paywallViewConfiguration = AdaptyPaywallViewConfigurationModel(
                viewConfig = viewConfigModel.viewConfig,
                activeSubscriptions = viewConfigModel.activeSubscriptions
            )
        )
    }

    fun withPurchaseFlowFinished(
        state: OnboardingScreenState,
    ): OnboardingScreenState {
        return state.copy(
            purchaseFlowStarted = false
        )
    }

    fun withPushSettings(
        state: OnboardingScreenState,
        pushSettings: UserSession,
    ): OnboardingScreenState {
        // This is true only when all four session flags are true, so any false one makes the push
        // page eligible again.
        return state.copy(
            hasAllPushNotificationEnabled = pushSettings.isSubscribed &&
                pushSettings.isAdmin &&
                pushSettings.isSynced &&
                pushSettings.isActive
        )
    }
}
