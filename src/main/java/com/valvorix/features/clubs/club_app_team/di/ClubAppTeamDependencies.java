/*
 * Contract a host implements to supply the club app team component: ClubAppTeamComponent2 wraps
 * each of the five getters in a Provider that rejects null results, and the interface also extends
 * ModuleInjector.
 */
package com.valvorix.features.clubs.club_app_team.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Интерфейс зависимостей для ClubAppTeamComponent.
 */
public interface ClubAppTeamDependencies extends ModuleInjector {
    
    NavigationApi getNavigation();
    
    ScreensCounter getScreensCounter();
    
    GetUnreadDiscussionsCountInteractor getUnreadDiscussionsCountInteractor();
    
    UserSettingsFetcher getUserInteractor();
    
    EventMediator getEventMediator();
}
