/*
 * Supplies the tournaments business module with a result handler from AppComponent, main settings
 * from CoreSettingsApi, and favourite and player-stats network sources from ComponentDependencies,
 * each fetched only when requested.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.FavoriteSource
import com.valvorix.core.core_network.source.PlayerStatsSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

internal class TournamentsDependenciesImpl(
    private val appComponent: AppComponent,
    private val componentDependencies: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
) : TournamentsDependencies {

    override fun resultHandler(): ResultHandler {
        return appComponent.resultHandler
    }

    override fun favoriteSource(): FavoriteSource {
        // Both network sources here are factory calls on ComponentDependencies that run again on
        // each request, so whether a source is reused depends on that container.
        return componentDependencies.favoriteSource()
    }

    override fun settingsLocalSource(): SettingsLocalSource {
        // This is the main settings repository, the same property that the transfers and match
        // center adapters read.
        return coreSettingsApi.mainSettingsRepository
    }

    override fun playerStatsSource(): PlayerStatsSource {
        return componentDependencies.playerStatsSource()
    }
}
