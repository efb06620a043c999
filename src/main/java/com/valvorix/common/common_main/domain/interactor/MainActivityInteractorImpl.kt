/*
 * Serves the main activity by reading and writing local settings (locale, dark mode, startup
 * flags) and by refreshing network settings from remote config. loadStartupData syncs push data,
 * starts syncAppData on the IO scope without waiting for it, and returns the stored startup model
 * with a derived session flag. syncAppData merges remote config with the premium state into one
 * saveNetworkSettings call. setSessionStartedRelatedSettings writes that same flag, which
 * loadStartupData only computes.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageSettings as LanguagesProvider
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
    private val languagesProvider: LanguagesProvider,
    private val appScopeProvider: CoroutineScopes,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
) : MainActivityInteractor {

    override suspend fun setLanguage(value: LanguageValue) {
        settingsLocalSource.setLocaleCode(value)
    }

    /**
     * Stores the value of the provider's default language settings as the locale code.
     */
    override suspend fun resetLanguage() {
        settingsLocalSource.setLocaleCode(languagesProvider.defaultSettings.value)
    }

    override suspend fun setDarkMode(isDarkMode: Boolean) {
        settingsLocalSource.setDarkMode(isDarkMode)
    }

    override suspend fun loadStartupData(): AppStartupModel {
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            pushSettingsInteractor.syncPushDataWhenNewTokenNotCalled()
            // The job runs on the app-wide IO scope and is not joined, so this call returns before
            // the remote fetch finishes, and cancelling the caller does not cancel the job.
            appScopeProvider.getIoScope().launch { syncAppData() }
            val appStartupModel = settingsLocalSource.loadStartupData()
            // Only the returned copy carries the derived flag, and nothing is written back here.
            // The flag is true if it was already true or if the language popup has not been shown
            // yet. For example, false with the popup not shown gives true, and false with the
            // popup shown stays false.
            appStartupModel.copy(
                userAfterAppSupportedSessionCounter = appStartupModel.userAfterAppSupportedSessionCounter || !appStartupModel.languagePopupShown,
            )
        }
    }

    override suspend fun updateSettings() {
        syncAppData()
    }

    override suspend fun isDarkMode(): Boolean {
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            settingsLocalSource.isDarkMode()
        }
    }

    /**
     * Any items from the provider that are not the domain LanguageSettings type are dropped.
     */
    override fun getLanguages(): List<LanguageSettings> =
        languagesProvider.getAvailableLanguages().filterIsInstance<LanguageSettings>()

    override suspend fun isLanguagePopupShown(): Boolean {
        return settingsLocalSource.loadStartupData().languagePopupShown
    }

    /**
     * This method is not part of the interface. updateSettings awaits it, while loadStartupData
     * launches it. The remote fetch and the premium check both finish before anything is saved.
     */
    suspend fun syncAppData() {
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            val remoteSettingsModel = remoteConfigSource.fetchAndActivate()
            // A null from getOrNull counts as not premium.
            val apiUrlIsPremium = hasUserActivePremiumInteractor.execute().getOrNull() ?: false
            networkSettingsLocalSource.saveNetworkSettings(
                antiDDOSHeader = remoteSettingsModel.antiDDOSHeader,
                endpointUrl = remoteSettingsModel.endpointUrl,
                adDisabled = remoteSettingsModel.adDisabled,
                adInterstitialScreenNumbers = remoteSettingsModel.adInterstitialScreenNumbers,
                adNativeNewsFeedFrequency = remoteSettingsModel.adNativeNewsFeedFrequency,
                adNativePostsFeedFrequency = remoteSettingsModel.adNativePostsFeedFrequency,
                adAppOpenUnitId = remoteSettingsModel.appOpenUnitId,
                adNativeUnitId = remoteSettingsModel.adNativeUnitId,
                adTeaserUnitId = remoteSettingsModel.adsTeaserUnitId,
                adCatfishUnitId = remoteSettingsModel.adCatfishUnitId,
                hasPlayMarketActivePremium = apiUrlIsPremium,
            )
        }
    }

    override suspend fun getSessionCounter(): String {
        return settingsLocalSource.loadStartupData().sessionNumber.toString()
    }

    override suspend fun isNotificationPermissionRequested(): Boolean =
        settingsLocalSource.isNotificationPermissionRequested()

    /**
     * Not suspending; it runs the same push sync that loadStartupData starts with.
     */
    override fun resetPushSettings() {
        pushSettingsInteractor.syncPushDataWhenNewTokenNotCalled()
    }

    override suspend fun setSessionStartedRelatedSettings() {
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            // The current model is read first, so the counter flag is derived from the old
            // languagePopupShown before that field is set to true. In the first session the popup
            // is not yet shown, so the flag becomes true, and the OR keeps it true afterwards.
            val appStartupModel = settingsLocalSource.loadStartupData()
            settingsLocalSource.setStartupData(
                state = appStartupModel.copy(
                    languagePopupShown = true,
                    appColorsThemeChanged = appStartupModel.appColorsThemeChanged,
                    userAfterAppSupportedSessionCounter = appStartupModel.userAfterAppSupportedSessionCounter || !appStartupModel.languagePopupShown,
                    sessionNumber = appStartupModel.sessionNumber,
                ),
            )
        }
    }
}
