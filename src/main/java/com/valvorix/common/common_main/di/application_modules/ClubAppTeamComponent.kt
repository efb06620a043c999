/*
 * Gives the club app team feature the collaborators its ClubAppTeamDependencies contract asks for
 * by forwarding each request to an app-level component passed to the constructor. The class keeps
 * no state beyond those references, and every override asks its source again on each call. Whether
 * callers share one instance therefore depends on the source component.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies

/**
 * Built by the application's wiring code. The order of the constructor arguments does not matter,
 * since each override reads only its own field.
 */
internal class ClubAppTeamComponent(
    private val analyticsComponent: AnalyticsFeatureApi,
    private val navigationApi: NavigationApi,
    private val appComponent: AppComponent,
    private val discussionsComponent: DiscussionsComponent,
    private val userProvider: UserProvider
) : ClubAppTeamDependencies {

    /**
     * Reads the discussions component's property on every call instead of keeping the interactor
     * here, so this class never holds a copy of it.
     */
    override fun getUnreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor
        = discussionsComponent.unreadDiscussionsCountInteractor

    override fun getEventMediator(): EventMediator
        = appComponent.getEventMediator()

    override fun getNavigation(): NavigationApi
        = navigationApi

    override fun getScreensCounter(): ScreensCounter
        = appComponent.getScreensCounter()

    /**
     * The contract calls this the user interactor, but the value is the UserSettingsFetcher that
     * UserProvider returns from getUserStatusProvider.
     */
    override fun getUserInteractor(): UserSettingsFetcher
        = userProvider.getUserStatusProvider()

}
