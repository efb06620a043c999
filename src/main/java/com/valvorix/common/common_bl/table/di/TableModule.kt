/*
 * Dagger bindings for the table feature: the team and tournament repositories are thin wrappers
 * built over a TableRepository, which is built from the network table source, local settings and
 * the result handler. None of the provider methods is scoped, so Dagger calls them again for each
 * request. Each TeamTableRepository or TournamentTableRepository therefore gets its own new
 * TableRepositoryImpl.
 */
package com.valvorix.common.common_bl.table.di

import com.valvorix.common.common_bl.table.data.TableRepositoryImpl
import com.valvorix.common.common_bl.table.data.team.TeamTableRepositoryImpl
import com.valvorix.common.common_bl.table.data.tournament.TournamentTableRepositoryImpl
import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TableSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import dagger.Module
import dagger.Provides

@Module
class TableModule {

    /**
     * The TableRepository argument is resolved through provideTableRepository below.
     */
    @Provides
    fun provideTeamTableRepository(repository: TableRepository): TeamTableRepository =
        TeamTableRepositoryImpl(
            repository = repository
        )

    @Provides
    fun provideTournamentTableRepository(repository: TableRepository): TournamentTableRepository =
        TournamentTableRepositoryImpl(
            repository = repository
        )

    /**
     * TableSource, SettingsLocalSource and ResultHandler are not provided here, so the graph that
     * installs this module must supply them.
     */
    @Provides
    fun provideTableRepository(
        tableNetworkSource: TableSource,
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler
    ): TableRepository =
        TableRepositoryImpl(
            tableNetworkSource = tableNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler
        )
}
