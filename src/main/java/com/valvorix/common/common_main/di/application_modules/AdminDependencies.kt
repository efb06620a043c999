/*
 * Adapts the app-level containers to the admin feature's AdminDependencies contract: the content
 * vote source comes from the network ComponentDependencies and the result handler from
 * AppComponent, and both are looked up again on every call because nothing is cached here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ContentVoteSource

internal class AdminDependenciesImpl(
    private val componentDependencies: ComponentDependencies,
    private val appComponent: AppComponent,
) : AdminDependencies {
    override fun getNetworkSource(): ContentVoteSource {
        // This is a factory call that runs on every request, so whether callers share one
        // ContentVoteSource depends on ComponentDependencies.
        return componentDependencies.contentVoteSource()
    }

    override fun getResultHandler(): ResultHandler {
        return appComponent.resultHandler
    }
}
