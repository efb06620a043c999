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
 * Feeds SquadDependencies. The provide prefix is on properties, not functions, and each getter
 * calls its source again on every read.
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
     * Both team values come from TeamsComponent. getTeamsByTournament gives the achievements
     * loader and getTeamsStatistics gives the season loader.
     */
    override val provideTeamRepository: TeamAchievementsLoader
        get() = teamsComponent.getTeamsByTournament()
    override val provideNetworkSource: ProfileSource
        get() = networkComponent.profileSource()

    override val provideResultHandler: ResultHandler
        get() = appComponent.getResultHandler()

    override val provideNavigationRouter: NavigationApi
        get() = navigation

    override val provideResourceManager: ResourceManager
        get() = appComponent.getResourceManager()

    /**
     * Main settings are read from the settings component on each access, as in MainFeedComponent
     * and MatchHomeComponent.
     */
    override val provideSettings: SettingsLocalSource
        get() = settingsComponent.getMainSettingsRepository()

    /**
     * Only the ads status use case from AdsComponent is bound here.
     */
    override val provideAdsInteractor: GetAdsStatusUseCase
        get() = adsComponent.getAdsConfigUseCase()

    override val provideTeamsGateway: TeamSeasonLoader
        get() = teamsComponent.getTeamsStatistics()
}
