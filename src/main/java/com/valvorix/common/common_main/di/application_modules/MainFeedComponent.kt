/*
 * Gives the main feed business layer its MainFeedDependencies by forwarding to the network, app
 * and settings components. It supplies a leaderboard network source, a result handler and two
 * settings-backed data sources, each fetched afresh on every call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.LeaderboardSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

internal class MainFeedFeatureDependencies(
    private val appComponent: AppComponent,
    private val networkComponent: ComponentDependencies,
    private val settingsComponent: CoreSettingsApi
) : MainFeedDependencies {

    /**
     * The contract's network service is the LeaderboardSource from the network component.
     */
    override fun getNetworkService(): LeaderboardSource
        = networkComponent.leaderboardSource()

    override fun getResultHandler(): ResultHandler
        = appComponent.getResultHandler()

    /**
     * Both settings getters use the same CoreSettingsApi: getMainSettingsRepository yields
     * SettingsLocalSource, and getUserRepository yields UserDataSource.
     */
    override fun getMainSettings(): SettingsLocalSource
        = settingsComponent.getMainSettingsRepository()

    override fun getUserSettings(): UserDataSource
        = settingsComponent.getUserRepository()

}
