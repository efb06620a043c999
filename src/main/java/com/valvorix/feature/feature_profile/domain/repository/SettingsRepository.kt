/*
 * Declares the suspending store behind the profile settings screens. loadData returns a
 * ProfileSettings directly and saveLanguage returns nothing, while the notification, endpoint and
 * push-token calls wrap their outcome in an OperationResult. socialNotificationsEnabledChanged
 * alone yields a Boolean; the other two notification setters yield Unit.
 */
package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings

/**
 * Stored profile settings: the app language, the push notification switches (each sent to the
 * server first and stored only when it accepts them), the API endpoint and the push token.
 */
interface SettingsRepository {

    suspend fun saveLanguage(language: LanguageValue)

    suspend fun loadData(): ProfileSettings

    /**
     * Overwrites the API endpoint the network layer uses; an empty url goes back to the stored one.
     */
    suspend fun setOverwrittenEndpointUrl(endpointUrl: String): OperationResult<Unit>

    suspend fun matchEventsNotificationsEnabledChanged(state: Boolean): OperationResult<Unit>

    suspend fun getEndpointUrl(): OperationResult<String>

    suspend fun getPushToken(): OperationResult<String>

    suspend fun socialNotificationsEnabledChanged(state: Boolean): OperationResult<Boolean>

    suspend fun newsPushNotificationsEnabledChanged(state: Boolean): OperationResult<Unit>
}
