/*
 * Loads and updates profile settings by combining local settings, user data, network settings and
 * a push-settings network source. loadData starts three deferred lookups on the default dispatcher
 * and waits for all of them to build one ProfileSettings. Each notification toggle sends a request
 * through pushSettingsNetworkSource and writes a local flag only after a Success result, so any
 * other result leaves local state unchanged. Endpoint URL reads and writes, the push token read
 * and the social toggle go through resultHandler.handle, which gives callers OperationResult
 * values.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Repository backed by injected sources; most of them are internal so the deferred blocks created
 * with this@SettingsRepositoryImpl can reach them.
 */
class SettingsRepositoryImpl(
    internal val settingsLocalSource: SettingsLocalSource,
    internal val userDataLocalSource: UserDataSource,
    internal val pushSettingsNetworkSource: PushSettingsNetworkSource,
    internal val dispatcherProvider: DispatcherProvider,
    internal val languagesProvider: LanguageSettings,
    internal val networkSettingsSource: NetworkSettingsDataSource,
    private val resultHandler: ResultHandler,
) : SettingsRepository {

    override suspend fun saveLanguage(language: LanguageValue) {
        settingsLocalSource.setLocaleCode(language)
    }

    /**
     * The three async calls run concurrently inside withContext, so a failure in any of them
     * cancels its siblings and is thrown from loadData.
     */
    override suspend fun loadData(): ProfileSettings =
        withContext(dispatcherProvider.defaultDispatcher) {
            val dataPushSettings =
                async(
                    dispatcherProvider.defaultDispatcher,
                    block = SettingsRepositoryImplLoadDataPushSettingsClosure2x1(this@SettingsRepositoryImpl),
                )
            val dataDarkMode =
                async(
                    dispatcherProvider.defaultDispatcher,
                    block = SettingsRepositoryImplLoadDataDarkModeClosure2x1(this@SettingsRepositoryImpl),
                )
            val dataLanguage =
                async(
                    dispatcherProvider.defaultDispatcher,
                    block = SettingsRepositoryImplLoadDataLanguageClosure2x1(this@SettingsRepositoryImpl),
                )

            // dataPushSettings is awaited three times, but a Deferred completes once, so all three
            // notification flags come from the same fetched object.
            ProfileSettings(
                newsNotificationsEnabled = dataPushSettings.await().isSubscribed,
                matchNotificationsEnabled = dataPushSettings.await().isSynced,
                socialNotificationsEnabled = dataPushSettings.await().isAdmin,
                darkModeEnabled = dataDarkMode.await(),
                language = dataLanguage.await(),
            )
        }

    /**
     * The new URL is passed to networkSettingsSource.setApiUrl inside handle, so the caller gets
     * an OperationResult<Unit>.
     */
    override suspend fun setOverwrittenEndpointUrl(endpointUrl: String): OperationResult<Unit> =
        resultHandler.handle { networkSettingsSource.setApiUrl(endpointUrl) }

    override suspend fun matchEventsNotificationsEnabledChanged(state: Boolean): OperationResult<Unit> =
        coroutineScope {
            // This lookup starts before logout() is called, so both run at the same time; its
            // Boolean is awaited only when the request is built.
            val newsSubscribed =
                async(
                    dispatcherProvider.defaultDispatcher,
                    block = SettingsRepositoryImplMatchEventsNotificationsEnabledChangedNewsOnClosure2x1(
                        this@SettingsRepositoryImpl,
                    ),
                )
            val token = userDataLocalSource.logout()
            val result = pushSettingsNetworkSource.setPushMatchesEnabled(
                deviceId = token,
                token = null,
                isEnabled = state,
                isSubscribedAll = newsSubscribed.await(),
            )
            // The push flag is stored only on Success; any other result is returned as it is and
            // the stored flag is kept.
            if (result is OperationResult.Success<*>) {
                userDataLocalSource.setPushEnabled(state)
            }
            result
        }

    override suspend fun getEndpointUrl() =
        resultHandler.handle { networkSettingsSource.getNetworkSettings() }

    /**
     * Returns the value of userDataLocalSource.logout(), wrapped by handle; the toggle methods use
     * the same call to get their deviceId.
     */
    override suspend fun getPushToken() =
        resultHandler.handle { userDataLocalSource.logout() }

    /**
     * Inside handle, the token and the stored isSubscribed flag are read, then sent with the new
     * state. On success the result goes to a follow-up block built with this repository, and
     * onFailure is given an empty block.
     */
    override suspend fun socialNotificationsEnabledChanged(state: Boolean): OperationResult<Boolean> =
        resultHandler
            .handle {
                val token = userDataLocalSource.logout()
                val subscribed = userDataLocalSource
                    .getUserSettings()
                    .isSubscribed
                pushSettingsNetworkSource.setPushSocialEnabled(
                    deviceId = token,
                    token = null,
                    isEnabled = state,
                    isSubscribedAll = subscribed,
                )
            }.onSuccessSuspend(SettingsRepositoryImplSocialNotificationsEnabledChangedClosure3(this))
            .onFailure { }

    override suspend fun newsPushNotificationsEnabledChanged(state: Boolean): OperationResult<Unit> =
        coroutineScope {
            // Both lookups run concurrently; deviceId and token are filled from their awaited
            // results, while isSubscribedAll carries state.
            val pushToken = async(
                dispatcherProvider.defaultDispatcher,
                block = SettingsRepositoryImplNewsPushNotificationsEnabledChangedPushTokenClosure2x1(
                    this@SettingsRepositoryImpl,
                ),
            )
            val language = async(
                dispatcherProvider.defaultDispatcher,
                block = SettingsRepositoryImplNewsPushNotificationsEnabledChangedLanguageClosure2x1(
                    this@SettingsRepositoryImpl,
                ),
            )
            val result = pushSettingsNetworkSource.setPushNewsEnabled(
                deviceId = pushToken.await(),
                isSubscribedAll = state,
                token = language.await(),
            )
            // The email flag is stored only after a Success result, so a failed request leaves it
            // unchanged.
            if (result is OperationResult.Success<*>) {
                userDataLocalSource.setEmailEnabled(state)
            }
            result
        }
}
