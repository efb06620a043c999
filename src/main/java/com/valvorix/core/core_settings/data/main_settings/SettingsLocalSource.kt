/*
 * Declares suspending getters and setters over stored settings, mostly in matching pairs. Several
 * one-off flags have only a no-argument setter, so once set they cannot be cleared through this
 * interface.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.domain.models.AppStartupModel
import java.util.Locale

/**
 * The app-wide settings kept on the device: language, theme, startup counters and one-off flags.
 * Every call suspends; getters read one snapshot of the stored settings.
 */
interface SettingsLocalSource {
    /**
     * Takes a LanguageValue, while getLocaleCode returns a String and getLocale returns a
     * java.util.Locale.
     */
    suspend fun setLocaleCode(value: LanguageValue)

    suspend fun getLocaleCode(): String

    suspend fun getLocale(): Locale

    suspend fun getDeviceId(): String

    /**
     * Reads the whole AppStartupModel at once, and setStartupData writes it back as a whole.
     */
    suspend fun loadStartupData(): AppStartupModel

    suspend fun setStartupData(state: AppStartupModel)

    suspend fun isDarkMode(): Boolean

    suspend fun setDarkMode(value: Boolean)

    suspend fun isAppColorThemeChanged(): Boolean

    suspend fun setAppColorThemeChanged()

    suspend fun isInAppRateUsRequested(): Boolean

    suspend fun setInAppRateUsRequested()

    /**
     * Kept as an Int session number, paired with setRateUsBannerClosedSessionNumber.
     */
    suspend fun getRateUsBannerClosedSessionNumber(): Int

    suspend fun setRateUsBannerClosedSessionNumber(value: Int)

    suspend fun getLatestUpdateAttemptAppVersionCode(): Int

    /**
     * Stores an app version code as an Int.
     */
    suspend fun setLatestUpdateAttemptAppVersionCode(value: Int)

    suspend fun getOnboardingShownFlag(): Boolean

    suspend fun setOnboardingShownFlag(value: Boolean)

    suspend fun getNetworkMonitorIsEnabledFlag(): Boolean

    suspend fun setNetworkMonitorIsEnabledFlag(value: Boolean)

    suspend fun isNotificationPermissionRequested(): Boolean

    suspend fun setNotificationPermissionRequested()

    suspend fun getMatchCenterSwipeMenuHintShownFlag(): Boolean

    suspend fun setMatchCenterSwipeMenuHintShownFlag(value: Boolean)

    /**
     * True until [setDontShowMatchNotificationsDescription] is called.
     */
    suspend fun isNeedShowMatchNotificationsDescription(): Boolean

    /**
     * Takes no argument, and nothing here turns the description back on.
     */
    suspend fun setDontShowMatchNotificationsDescription()
}
