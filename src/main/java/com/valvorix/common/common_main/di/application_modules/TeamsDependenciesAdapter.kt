/*
 * Adapts the network, settings and utilities APIs to TeamsDependencies, forwarding each getter to
 * its source on every call. Three getters draw on ComponentDependencies: the season, statistics
 * and range sources are handed out as the teams network source, API and database respectively.
 * Callers should therefore go by the declared types rather than the getter names. The main
 * settings repository comes from CoreSettingsApi and the result handler from AppComponent.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.teams.di.TeamsDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.RangeSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.StatisticsSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class TeamsDependenciesAdapter(
    private val componentDependencies: ComponentDependencies,
    private val settingsCoreApi: CoreSettingsApi,
    private val commonUtilsApi: AppComponent
) : TeamsDependencies {

    override fun getTeamsNetworkSource(): SeasonNetworkSource = componentDependencies.seasonNetworkSource()

    override fun getTeamsApi(): StatisticsSource = componentDependencies.statisticsSource()

    override fun getTeamsDatabase(): RangeSource = componentDependencies.rangeSource()

    override fun getSettings(): SettingsLocalSource = settingsCoreApi.getMainSettingsRepository()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.getResultHandler()
}
