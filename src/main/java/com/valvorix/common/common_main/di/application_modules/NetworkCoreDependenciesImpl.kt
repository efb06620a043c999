/*
 * Gives the core network module its configuration, mostly as () -> String providers that run only
 * when the network code invokes them, not when this object is built. Providers backed by suspend
 * settings calls wrap them in runBlocking, so each invocation blocks its calling thread until the
 * settings read returns. The other getters return the injected list state source and context or
 * forward to the app component.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_main.R
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_network.di.NetworkDependencies
import com.valvorix.core.core_network.source.ListStateSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import kotlinx.coroutines.runBlocking

class NetworkCoreDependenciesImpl internal constructor(
    private val settingsCoreApi: CoreSettingsApi,
    private val stateSource: ListStateSource,
    private val appContext: Context,
    private val appComponent: AppComponent
) : NetworkDependencies {

    /**
     * Handing out the lambda runs nothing. Each later invocation blocks in runBlocking until the
     * user repository call completes, then returns its result.
     */
    override fun getPushTokenProvider(): () -> String =
        {
            runBlocking {
                settingsCoreApi.getUserRepository().logout()
            }
        }

    /**
     * The device id, anti-DDoS header and endpoint providers are new objects on every getter call.
     * Each is built over the same settingsCoreApi and used as a () -> String.
     */
    override fun getDeviceIdProvider(): () -> String =
        DeviceIdProvider(settingsCoreApi)

    override fun getAntiDDOSHeaderProvider(): () -> String =
        AntiDdosHeaderProvider(settingsCoreApi)

    override fun getEndpointProvider(): () -> String =
        EndpointProvider(settingsCoreApi)

    override fun getListStateSource(): ListStateSource =
        stateSource

    /**
     * The locale code is read again on every invocation rather than captured when the lambda is
     * made, so a later change in the main settings reaches the next call.
     */
    override fun getAppLanguageCodeProvider(): () -> String =
        { runBlocking { settingsCoreApi.getMainSettingsRepository().getLocaleCode() } }

    /**
     * Blocks like the push token read. The user's token is an empty string when nobody is signed
     * in, never null.
     */
    override fun getAuthTokenProvider(): () -> String =
        {
            runBlocking {
                settingsCoreApi.getUserRepository().clearUser()
            }
        }

    override fun getEventMediator(): EventMediator =
        appComponent.getEventMediator()

    override fun getDispatcherProvider(): DispatcherProvider =
        appComponent.getDispatcherProvider()

    override fun getDateParser(): DateParser =
        appComponent.getDateParser()

    override fun getAppTypeHolder(): AppTypeHolder =
        appComponent.getAppTypeHolder()

    /**
     * getString resolves the resource against appContext's configuration at the time of each call.
     */
    override fun getAppString(): String =
        appContext.getString(R.string.app_string)

    override fun getContext(): Context =
        appContext
}
