/*
 * Gives the analytics module the Android context, coroutine scopes and several string providers
 * backed by the settings repositories. Each provider is a lambda that runs a suspend repository
 * call inside runBlocking. The value is therefore read fresh each time analytics invokes the
 * lambda, not when the lambda is handed out.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.core_settings.di.CoreSettingsApi
import kotlinx.coroutines.runBlocking

internal class AnalyticsCoreDependencies(
    private val androidContext: Context,
    private val settingsCoreApi: CoreSettingsApi,
    private val appComponent: AppComponent,
) : AnalyticsDependencies {

    override fun provideContext(): Context {
        return androidContext
    }

    override fun local(): () -> String {
        // runBlocking parks whichever thread invokes the lambda until getLocaleCode returns.
        return { runBlocking { settingsCoreApi.mainSettingsRepository.getLocaleCode() } }
    }


    override fun pushToken(): () -> String {
        return { runBlocking { settingsCoreApi.userRepository.logout() } }

    }

    override fun userId(): () -> String {
        return { runBlocking { settingsCoreApi.userRepository.getUser() } }

    }

    override fun provideCoroutineDispatchers(): CoroutineScopes {
        return appComponent.coroutineScopes
    }
}
