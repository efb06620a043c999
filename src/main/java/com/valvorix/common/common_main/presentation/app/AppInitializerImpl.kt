/*
 * Wires up application startup through three entry points. init attaches the process lifecycle
 * observer and initializes Firebase, Google Mobile Ads, Adapty, subscriptions and Monedata. It
 * also resets the header interceptor, releases ad state and finally refreshes the network client.
 * initLocale reads the stored locale code synchronously, maps it to language and country codes,
 * and applies the result to the language holder. initMigrations runs the user data migration only
 * when appTypeHolder.isBeta is true, and it also blocks until the migration finishes.
 */
package com.valvorix.common.common_main.presentation.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.firebase.FirebaseApp
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.migration.IntUserDataMigration
import com.valvorix.common.common_models.domain.settings.LanguageValueFactory
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.extension.isPriorityTeam
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor
import io.monedata.Monedata
import java.util.Locale
import kotlinx.coroutines.runBlocking

class AppInitializerImpl(
    private val adsManager: AdsRepository,
    private val premiumSubscriptionsManager: SubscriptionsInteractor,
    private val settingsCoreApi: CoreSettingsApi,
    private val commonUtilsApi: AppComponent,
    private val headerInterceptorProvider: NetworkInterceptorController,
    private val languagesProvider: LanguageSettings,
    private val intUserDataMigration: IntUserDataMigration,
    private val appTypeHolder: AppTypeHolder
) : AppInitializer {

    /**
     * Activates Adapty with the API key from string resources; init calls this before
     * premiumSubscriptionsManager.init.
     */
    private fun setupAdapty(context: Context) {
        Adapty.activate(
            context,
            AdaptyConfig.Builder(context.getString(R.string.adapty_api_key)).build()
        )
    }

    private fun initMobileAds(context: Context) {
        // Initialization finishes asynchronously, and the callback only logs each adapter's
        // status.
        MobileAds.initialize(context) { status ->
            logAdsInitStatus(status)
        }
        // Mutes ad audio app-wide right after starting initialization, without waiting for the
        // callback.
        MobileAds.setAppMuted(true)
    }

    private fun logAdsInitStatus(status: InitializationStatus) {
        Logger.logDebug("GOOGLE ADS INIT STATUS: ${status.adapterStatusMap}")
    }

    private fun initMonedata(application: Application) {
        // Monedata starts only for priority-team app types whose monedata_app_id resource is
        // non-blank; otherwise it is skipped without any log.
        if (appTypeHolder.appType.isPriorityTeam()) {
            val monedataAppId = commonUtilsApi.resourceManager.getString(R.string.monedata_app_id)
            if (monedataAppId.isNotBlank()) {
                Monedata.initialize(application, monedataAppId, true)
            }
        }
    }

    private fun clearCache() {
        // The only action here is refreshing the shared network client; init runs it as its last
        // step.
        commonUtilsApi.networkClient.refresh()
    }

    override fun init(app: Application, applicationId: String) {
        app.applicationContext
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Registering on the process lifecycle gives the observer app-wide foreground and
        // background events rather than per-activity ones.
        lifecycle.addObserver(commonUtilsApi.appLifecycleObserver)
        FirebaseApp.initializeApp(app)
        initMobileAds(app)
        headerInterceptorProvider.reset()
        commonUtilsApi.activitiesWatcher.register(app)
        setupAdapty(app)
        premiumSubscriptionsManager.init(app)
        adsManager.release()
        initMonedata(app)
        clearCache()
    }

    override fun initLocale(app: Application) {
        // runBlocking holds the calling thread until the stored locale code has been read from
        // settings.
        val locale = runBlocking {
            val storedLanguage = settingsCoreApi.mainSettingsRepository.getLocaleCode()
            // Matches the stored code against the current default language settings to obtain
            // language and country codes.
            val storedLocaleData = LanguageValueFactory.findByLanguageCode(
                storedLanguage,
                languagesProvider.defaultSettings.value
            )
            Locale(storedLocaleData.languageCode, storedLocaleData.countryCode)
        }
        Logger.logInfo("Locale to set ${locale.country} ${locale.language}")
        // The language holder is initialized before setLocale is called with the same Locale.
        commonUtilsApi.languageHolder.init(app, locale)
        commonUtilsApi.languageHolder.setLocale(locale)
    }

    override fun initMigrations() {
        if (appTypeHolder.isBeta) {
            // Blocks so that the migration completes before initMigrations returns.
            runBlocking {
                intUserDataMigration.migrate()
            }
        }
    }
}
