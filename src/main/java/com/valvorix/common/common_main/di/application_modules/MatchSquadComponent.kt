/*
 * Provides the match squad feature with its SquadDependencies by forwarding to the teams, network,
 * ads, settings and app-level components it was built with. Each provide method makes one call on
 * its source and holds no result, so the lifetime of the returned objects is set by those
 * components.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.teams.di.TeamsComponent
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.match.feature_match_squad.di.SquadDependencies

/**
 * Receives the already-built components from the application's wiring code.
 */
internal class MatchSquadComponent(
    private val navigation: NavigationApi,
    private val appComponent: AppComponent,
    private val settingsComponent: CoreSettingsApi,
    private val networkComponent: ComponentDependencies,
    private val adsComponent: AdsComponent,
    private val teamsComponent: TeamsComponent
) : SquadDependencies {
    /**
     * Under a repository name this returns TeamAchievementsLoader, obtained from the teams
     * component's getTeamsByTournament.
     */
    override fun provideTeamRepository(): TeamAchievementsLoader
        = teamsComponent.getTeamsByTournament()
    /**
     * Supplies ProfileSource from the network component, the same accessor the match header and
     * match home adapters use.
     */
    override fun provideNetworkSource(): ProfileSource
        = networkComponent.profileSource()

    override fun provideResultHandler(): ResultHandler
        = appComponent.getResultHandler()

    override fun provideNavigationRouter(): NavigationApi
        = navigation

    override fun provideResourceManager(): ResourceManager
        = appComponent.getResourceManager()

    /**
     * Supplies SettingsLocalSource from getMainSettingsRepository on the settings component.
     */
    override fun provideSettings(): SettingsLocalSource
        = settingsComponent.getMainSettingsRepository()

    /**
     * Under an interactor name this returns GetAdsStatusUseCase from getAdsConfigUseCase.
     */
    override fun provideAdsInteractor(): GetAdsStatusUseCase
        = adsComponent.getAdsConfigUseCase()

    /**
     * Under a gateway name this returns TeamSeasonLoader, which the teams component exposes as
     * getTeamsStatistics.
     */
    override fun provideTeamsGateway(): TeamSeasonLoader
        = teamsComponent.getTeamsStatistics()
}
