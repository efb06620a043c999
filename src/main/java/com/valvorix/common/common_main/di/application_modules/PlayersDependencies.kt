/*
 * Supplies PlayersFeature from three components. The season network source and the statistics
 * source both come from the network component, the result handler from the app component and the
 * main settings store from the settings component. Every getter forwards on each call. The
 * internal constructor keeps construction inside this module.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.players.di.PlayersFeature
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.StatisticsSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

/**
 * The two network getters use the same coreNetworkApi but different calls, seasonNetworkSource and
 * statisticsSource.
 */
class PlayersDependencies internal constructor(
    private val appComponent: AppComponent,
    private val coreNetworkApi: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi
) : PlayersFeature {
    override fun getNetworkDataSource(): SeasonNetworkSource =
        coreNetworkApi.seasonNetworkSource()

    override fun getResultHandler(): ResultHandler =
        appComponent.getResultHandler()

    override fun getMainSettingsStore(): SettingsLocalSource =
        coreSettingsApi.getMainSettingsRepository()

    override fun getPlayersStatsSource(): StatisticsSource =
        coreNetworkApi.statisticsSource()
}
