/*
 * Provides the rate-us feature with analytics, the shared result handler, the main local settings
 * store and the app type holder, taken from the analytics, app and settings components. Getters
 * read through on each call, the class holds nothing else, and the interface is referred to by its
 * fully qualified name.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class RateUsDependenciesImpl internal constructor(
    private val appComponent: AppComponent,
    private val settingsApi: CoreSettingsApi,
    private val analyticsFeature: AnalyticsFeatureApi
) : com.valvorix.features.feature_rate_us.di.RateUsDependencies {

    override fun getAnalytics(): AnalyticsTracker = analyticsFeature.analyticsTracker

    override fun getResultHandler(): ResultHandler = appComponent.resultHandler

    override fun getMainSettings(): SettingsLocalSource = settingsApi.mainSettingsRepository

    override fun getAppTypeHolder(): AppTypeHolder = appComponent.appTypeHolder
}
