/*
 * Decides whether onboarding should be shown by reading the stored onboarding-shown flag from the
 * settings repository and inverting it inside the returned result.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_utils.result_api.map

internal class CheckShouldShowOnboardingInteractorImpl(
    private val getOnboardingIsShownInteractor: SettingsRepository,
) : CheckShouldShowOnboardingInteractor {

    override suspend fun execute() = getOnboardingIsShownInteractor.getOnboardingShownFlag().map { !it }
}
