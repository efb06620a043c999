/*
 * Contract the host supplies so the squad component can reach outside collaborators; a component
 * adapter calls each method on every request, and a null return fails there. It extends
 * ModuleInjector.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface SquadDependencies extends ModuleInjector {

    /**
     * Some names differ from their types: provideTeamsGateway yields the season loader and
     * provideNetworkSource yields the profile source.
     */
    TeamSeasonLoader provideTeamsGateway();

    ProfileSource provideNetworkSource();

    ResultHandler provideResultHandler();

    NavigationApi provideNavigationRouter();

    ResourceManager provideResourceManager();

    SettingsLocalSource provideSettings();

    GetAdsStatusUseCase provideAdsInteractor();

    TeamAchievementsLoader provideTeamRepository();
}
