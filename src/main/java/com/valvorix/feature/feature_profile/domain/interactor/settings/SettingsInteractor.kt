/*
 * Declares suspending settings calls. getSettings returns ProfileSettings directly and
 * setLocaleCode returns nothing, while the three notification setters wrap their outcome in an
 * OperationResult, so only those return a failure as a value to the caller.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings

/**
 * Suspending access to user settings; each setter takes the new value.
 */
interface SettingsInteractor {
    suspend fun getSettings(): ProfileSettings

    suspend fun socialNotificationsEnabled(state: Boolean): OperationResult<Boolean>

    suspend fun setLocaleCode(languageValue: LanguageValue)

    suspend fun matchEventsNotificationsEnabledChanged(state: Boolean): OperationResult<Unit>

    suspend fun newsPushNotificationsEnabledState(state: Boolean): OperationResult<Unit>
}
