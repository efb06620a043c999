/*
 * Turns the result of a subscription check into a screen-state update: the boolean decides whether
 * the settings variant interactor is queried, and both values then go to the view model's state
 * reducer inside one Orbit reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reduces the subscription state; the settings variant is only requested when there
 * is no active subscription.
 */
internal class ProfileSettingsViewModelLoadSubscriptionsClosure1x1(
    private val viewModel: ProfileSettingsViewModel,
    private val intentContext: SimpleSyntax<ProfileSettingsScreenState, SettingsAction>,
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(hasActiveSubscription: Boolean) {
        // With an active subscription, variant stays null and getInfo is not called; otherwise the
        // reduce runs only after getInfo returns.
        val variant = if (hasActiveSubscription) {
            null
        } else {
            viewModel.getSubscriptionSettingsVariantInteractor.getInfo()
        }
        intentContext.reduce {
            viewModel.stateReducer.updateVariant(
                state,
                hasActiveSubscription,
                variant,
            )
        }
    }
}
