/*
 * Implements the transfers module's dependency contract by passing through four objects: a
 * TransfersUtil and a result handler from AppComponent, the main settings source, and a transfer
 * request source that ComponentDependencies builds on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.TransferRequestSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

internal class TransfersDependenciesImpl(
    private val appComponent: AppComponent,
    private val componentDependencies: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
) : TransfersDependencies {

    override fun getUtils(): TransfersUtil {
        // The TransfersUtil comes from AppComponent's utilities property, and this is the only
        // adapter in this package that reads it.
        return appComponent.utilities
    }

    override fun getResultHandler(): ResultHandler {
        return appComponent.resultHandler
    }

    override fun getSettings(): SettingsLocalSource {
        return coreSettingsApi.mainSettingsRepository
    }

    override fun getTransfersApi(): TransferRequestSource {
        // This factory call on ComponentDependencies runs again for each request.
        return componentDependencies.transferRequestSource()
    }
}
