package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.core.core_settings.domain.models.AppStartupModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MainActivityInteractorImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val pushSettingsInteractor: PushSettingsInteractor,
    private val remoteConfigSource: RemoteSettingsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val networkSettingsLocalSource: NetworkSettingsDataSource,
    private val languagesProvider: LanguageSettings,
    private val appScopeProvider: CoroutineScopes,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
) : MainActivityInteractor {

    override suspend fun setLanguage(value: LanguageValue) {
        settingsLocalSource.setLanguage(value)
    }

    override suspend fun resetLanguage() {
        settingsLocalSource.resetLanguage()
    }

    override suspend fun setDarkMode(isDarkMode: Boolean) {
        settingsLocalSource.setDarkMode(isDarkMode)
    }

    /**
     * The sync is launched on the IO scope and not awaited, so the startup model returns before
     * remote settings are saved.
     */
    override suspend fun loadStartupData(): AppStartupModel {
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            pushSettingsInteractor.syncPushDataWhenNewTokenNotCalled()
            appScopeProvider.getIoScope().launch { syncAppData() }
            val appStartupModel = settingsLocalSource.getAppStartupModel()
            // A session where the language popup was not yet shown counts as past the supported
            // session, and once true this flag stays true.
            appStartupModel.copy(
                userAfterAppSupportedSessionCounter = appStartupModel.userAfterAppSupportedSessionCounter || !appStartupModel.languagePopupShown,
            )
        }
    }

    override suspend fun updateSettings() {
        settingsLocalSource.updateSettings()
    }

    override suspend fun isDarkMode(): Boolean {
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            settingsLocalSource.isDarkMode()
        }
    }

    override fun getLanguages(): List<LanguageSettings> =
        languagesProvider.getAvailableLanguages().filterIsInstance<LanguageSettings>()

    override suspend fun isLanguagePopupShown(): Boolean {
        return settingsLocalSource.isLanguagePopupShown()
    }

    /**
     * Premium status falls back to false when its lookup fails, so network settings are still
     * saved.
     */
    suspend fun syncAppData() {
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            val remoteSettingsModel = remoteConfigSource.getRemoteConfig()
            val apiUrlIsPremium = hasUserActivePremiumInteractor.execute().getOrNull() ?: false
            networkSettingsLocalSource.saveNetworkSettings(
                clientId = remoteSettingsModel.clientId,
                apiUrl = remoteSettingsModel.apiUrl,
                proxyEnabled = remoteSettingsModel.proxyEnabled,
                proxyHost = remoteSettingsModel.proxyHost,
                proxyPort = remoteSettingsModel.proxyPort,
                proxyRetryCount = remoteSettingsModel.retryCount,
                certificatePath = remoteSettingsModel.certificatePath,
                certificateName = remoteSettingsModel.certificateName,
                loggingLevel = remoteSettingsModel.loggingLevel,
                newsDetailsApiUrl = remoteSettingsModel.newsDetailsApiUrl,
                hasUserActivePremium = apiUrlIsPremium,
            )
        }
    }

    override suspend fun getSessionCounter(): String {
        return settingsLocalSource.getSessionCounter()
    }

    override suspend fun isNotificationPermissionRequested(): Boolean =
        settingsLocalSource.isNotificationPermissionRequested()

    override fun resetPushSettings() {
        pushSettingsInteractor.reset()
    }

    /**
     * Marks the popup as shown, and sets the session flag from the old popup value first, so both
     * fields persist as loadStartupData reported them.
     */
    override suspend fun setSessionStartedRelatedSettings() {
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            val appStartupModel = settingsLocalSource.getAppStartupModel()
            settingsLocalSource.saveAppStartupModel(
                appStartupModel = appStartupModel.copy(
                    languagePopupShown = true,
                    appColorsThemeChanged = appStartupModel.appColorsThemeChanged,
                    userAfterAppSupportedSessionCounter = appStartupModel.userAfterAppSupportedSessionCounter || !appStartupModel.languagePopupShown,
                    sessionNumber = appStartupModel.sessionNumber,
                ),
            )
        }
    }
}
