package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.LeaderboardSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

/**
 * Adapts the app, network and settings components to MainFeedDependencies. It holds only
 * references and builds nothing itself.
 */
internal class MainFeedComponent(
    private val appComponent: AppComponent,
    private val networkComponent: ComponentDependencies,
    private val settingsComponent: CoreSettingsApi
) : MainFeedDependencies {

    /**
     * Each getter below has no backing field, so every read calls the source component again.
     */
    override val networkService: LeaderboardSource
        get() = networkComponent.getLeaderboardSource()

    override val resultHandler: ResultHandler
        get() = appComponent.getResultHandler()

    override val mainSettings: SettingsLocalSource
        get() = settingsComponent.getMainSettingsRepository()

    override val userSettings: UserDataSource
        get() = settingsComponent.getUserRepository()

}
