/*
 * Reads and writes persisted app settings held in a DataStore of Settings. Each getter suspends
 * for the first snapshot the data flow emits and falls back to a fixed default when no snapshot
 * arrives or a nested field is null. Each setter runs one atomic updateData call with a transform
 * object or helper function defined elsewhere. Two getters also write: getDeviceId stores a newly
 * made id on first use, and getLocaleCode saves the provider's current language in the background
 * when nothing usable is stored.
 */
package com.valvorix.core.core_settings.data.main_settings

import androidx.datastore.core.DataStore
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.LanguageValueFactory
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.toBooleanOrTrue
import com.valvorix.core.core_settings.domain.models.AppStartupModel
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class SettingsLocalSourceImpl(
    private val settingsDataStore: DataStore<Settings>,
    private val languagesProvider: LanguageSettings,
    private val appScopeProvider: CoroutineScopes,
) : SettingsLocalSource {

    override suspend fun setLocaleCode(value: LanguageValue) {
        settingsDataStore.updateData(SettingsLocalSourceImplSetLocaleCodeClosure2(value))
    }

    /**
     * Defaults to false when the flow emits no value, like the other Boolean getters here except
     * isNeedShowMatchNotificationsDescription.
     */
    override suspend fun getNetworkMonitorIsEnabledFlag(): Boolean =
        settingsDataStore.data.firstOrNull()?.networkMonitorEnabled ?: false

    override suspend fun setAppColorThemeChanged() {
        settingsDataStore.updateData(SettingsLocalSourceImplSetAppColorThemeChangedClosure2())
    }

    override suspend fun setDarkMode(value: Boolean) {
        settingsDataStore.updateData(SettingsLocalSourceImplSetDarkModeClosure2(value))
    }

    override suspend fun isInAppRateUsRequested(): Boolean = settingsDataStore.data.firstOrNull()?.userProfile?.rateUsRequested ?: false

    /**
     * Reports the next session rather than the stored one: a stored sessionNumber of 4 yields 5.
     * Nothing is written here, so callers must pass the result to setStartupData to keep the
     * increment. With no snapshot, every flag is false and the session number is 0.
     */
    override suspend fun loadStartupData(): AppStartupModel {
        return settingsDataStore.data.firstOrNull()?.let {
            AppStartupModel(
                languagePopupShown = it.languagePopupShowed,
                appColorsThemeChanged = it.appColorThemeChanged,
                userAfterAppSupportedSessionCounter = it.userProfile.userAfterAppSupportedSessionCounter,
                sessionNumber =  it.userProfile.sessionNumber + 1,
            )
        } ?: AppStartupModel(
            languagePopupShown = false,
            appColorsThemeChanged = false,
            userAfterAppSupportedSessionCounter = false,
            sessionNumber = 0,
        )
    }

    override suspend fun setNotificationPermissionRequested() {
        settingsDataStore.updateData(SettingsLocalSourceImplSetNotificationPermissionRequestedClosure2())
    }

    override suspend fun getOnboardingShownFlag(): Boolean = settingsDataStore.data.firstOrNull()?.onboardingShown ?: false

    override suspend fun isDarkMode(): Boolean = settingsDataStore.data.firstOrNull()?.darkMode ?: false

    /**
     * Returns 0 when no snapshot or user profile exists.
     */
    override suspend fun getRateUsBannerClosedSessionNumber(): Int {
        return settingsDataStore.data.firstOrNull()?.userProfile?.rateUsBannerClosedSessionNumber ?: 0
    }

    override suspend fun setInAppRateUsRequested() {
        settingsDataStore.updateData(SettingsLocalSourceImplSetInAppRateUsRequestedClosure2())
    }

    override suspend fun setOnboardingShownFlag(value: Boolean) {
        settingsDataStore.updateData { setOnboardingShownFlagTransform(it, value) }
    }

    override suspend fun setNetworkMonitorIsEnabledFlag(value: Boolean) {
        settingsDataStore.updateData(SettingsLocalSourceImplSetNetworkMonitorIsEnabledFlagClosure2(value))
    }

    override suspend fun isNotificationPermissionRequested(): Boolean {
        return settingsDataStore.data.firstOrNull()?.notificationPermissionRequested ?: false
    }

    override suspend fun setRateUsBannerClosedSessionNumber(value: Int) {
        settingsDataStore.updateData { setRateUsBannerClosedSessionNumberTransform(it, value) }
    }

    override suspend fun isAppColorThemeChanged(): Boolean = settingsDataStore.data.firstOrNull()?.appColorThemeChanged ?: false

    override suspend fun setMatchCenterSwipeMenuHintShownFlag(value: Boolean) {
        settingsDataStore.updateData(SettingsLocalSourceImplSetMatchCenterSwipeMenuHintShownFlagClosure2(value))
    }

    /**
     * The default is true here, so a missing pushSettings entry still shows the description until
     * setDontShowMatchNotificationsDescription is called.
     */
    override suspend fun isNeedShowMatchNotificationsDescription(): Boolean {
        return settingsDataStore.data.firstOrNull()?.pushSettings?.showMatchSubscriptionDescription?.toBooleanOrTrue() ?: true
    }

    /**
     * A null or empty stored id counts as missing. A new random UUID is then cut to
     * MAX_DEVICE_ID_LENGTH and written before it is returned, so later calls read the same stored
     * value.
     */
    override suspend fun getDeviceId(): String {
        val savedUserId = settingsDataStore.data.firstOrNull()?.deviceId
        return savedUserId.takeIf { !it.isNullOrEmpty() } ?: UUID.randomUUID()
            .toString()
            .take(MAX_DEVICE_ID_LENGTH)
            .also { newId -> settingsDataStore.updateData(SettingsLocalSourceImplGetDeviceIdClosure3x1(newId)) }
    }

    override suspend fun setDontShowMatchNotificationsDescription() {
        settingsDataStore.updateData(SettingsLocalSourceImplSetDontShowMatchNotificationsDescriptionClosure2())
    }

    /**
     * Looks up the resolved code with a null fallback and builds the Locale from the matched
     * value's language and country codes.
     */
    override suspend fun getLocale(): Locale =
        LanguageValueFactory.findByLanguageCode(getLocaleCode(), null).run {
            Locale(
                this.languageCode,
                countryCode,
            )
        }

    /**
     * A stored, non-empty code is checked against LanguageValueFactory, with the provider's
     * default setting as the lookup fallback. If nothing is stored, the code is empty, or the
     * lookup gives null, the provider's current setting is used instead.
     */
    override suspend fun getLocaleCode(): String =
        settingsDataStore.data.firstOrNull()?.language?.value
            ?.takeIf { it.isNotEmpty() }
            ?.let { savedLanguageCode ->
                LanguageValueFactory.findByLanguageCode(savedLanguageCode, languagesProvider.defaultSettings.value)
                    ?.languageCode
            }
            ?: with(languagesProvider) {
                // Reads currentSettings once, so the value saved in the background and the value
                // returned are the same.
                val setting = this.currentSettings
                this.run {
                    // The save runs on ioScope without being awaited, so this call returns before
                    // the write finishes. A read made right after may still find no stored code
                    // and launch another save.
                    appScopeProvider.ioScope.launch(
                        block = SettingsLocalSourceImplGetLocaleCodeClosure3x1(this@SettingsLocalSourceImpl, setting)
                    )
                }
                setting
                    .value
                    .languageCode
            }

    override suspend fun setLatestUpdateAttemptAppVersionCode(value: Int) {
        settingsDataStore.updateData(SettingsLocalSourceImplSetLatestUpdateAttemptAppVersionCodeClosure2(value))
    }

    override suspend fun getMatchCenterSwipeMenuHintShownFlag(): Boolean {
        return settingsDataStore.data.firstOrNull()?.matchCenterSwipeHintShown ?: false
    }

    /**
     * Returns 0 when no snapshot or user profile exists.
     */
    override suspend fun getLatestUpdateAttemptAppVersionCode(): Int {
        return settingsDataStore.data.firstOrNull()?.userProfile?.latestUpdateAttemptAppVersionCode
            ?: 0
    }

    override suspend fun setStartupData(state: AppStartupModel) {
        settingsDataStore.updateData { setStartupDataTransform(it, state) }
    }

    companion object {
        /**
         * A UUID string has 36 characters, so this limit does not shorten newly made ids.
         */
        private const val MAX_DEVICE_ID_LENGTH = 100
    }
}
