/*
 * Supplies the matches business-logic module with its data sources by implementing
 * MatchesDependencies over four holders. The poll vote, feedback and tournament sources come from
 * the network component dependencies. The favourite and calendar repositories come from the
 * database provider, main settings come from the core settings API, and the result handler comes
 * from the app component. Every getter forwards on each call without caching.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.di.CoreDatabaseProvider
import com.valvorix.core.core_database.domain.CalendarRepository
import com.valvorix.core.core_database.domain.FavoriteRepository
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.FeedbackSource
import com.valvorix.core.core_network.source.PollVoteSource
import com.valvorix.core.core_network.source.TournamentSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.common.common_bl.matches.di.MatchesDependencies

class MatchesBlDependenciesImpl(
    private val appComponent: AppComponent,
    private val coreSettingsApi: CoreSettingsApi,
    private val componentDependencies: ComponentDependencies,
    private val coreDatabaseProvider: CoreDatabaseProvider,
) : MatchesDependencies {

    /**
     * Three getters use the same ComponentDependencies: poll votes here, feedback through
     * getApiService and tournaments through getUserNetworkSource.
     */
    override fun getNetworkSource(): PollVoteSource {
        return componentDependencies.pollVoteSource()
    }

    /**
     * Local data is split between two database repositories: favourites come through getLocalStore
     * and calendar entries through getLocalCache.
     */
    override fun getLocalStore(): FavoriteRepository {
        return coreDatabaseProvider.favoriteRepository()
    }

    override fun getLocalCache(): CalendarRepository {
        return coreDatabaseProvider.calendarRepository()
    }

    override fun getResultHandler(): ResultHandler {
        return appComponent.getResultHandler()
    }

    override fun getApiService(): FeedbackSource {
        return componentDependencies.feedbackSource()
    }

    override fun getMainSettings(): SettingsLocalSource {
        return coreSettingsApi.getMainSettingsRepository()
    }

    override fun getUserNetworkSource(): TournamentSource {
        return componentDependencies.tournamentSource()
    }

}
