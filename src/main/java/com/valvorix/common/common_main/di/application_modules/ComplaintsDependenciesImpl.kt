/*
 * Adapts three existing dependency holders to the ComplaintsDependencies interface. User data
 * comes from the core settings API, coroutine dispatchers come from the app component, and the
 * content report source comes from the network component dependencies. Each getter forwards to its
 * holder on every call and caches nothing, so callers get whatever instance that holder returns.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsDependencies
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ContentReportSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class ComplaintsDependenciesImpl(
    private val componentDependencies: ComponentDependencies,
    private val appComponent: AppComponent,
    private val coreSettingsApi: CoreSettingsApi,
) : ComplaintsDependencies {

    override fun getUserSettings(): UserDataSource {
        return coreSettingsApi.getUserRepository()
    }

    override fun getCoroutineDispatchers(): DispatcherProvider {
        return appComponent.getDispatcherProvider()
    }

    override fun getNetworkSource(): ContentReportSource {
        return componentDependencies.contentReportSource()
    }

}
