/*
 * Dagger module that binds each of four player interactor interfaces to an implementation. Each
 * implementation is built around the PlayersRepository this module also provides. The repository
 * is assembled from the season and statistics network sources, the settings local source and the
 * ResultHandler, which must all be bound elsewhere in the graph. None of the providers carries a
 * scope annotation, so Dagger calls them again for each injection.
 */
package com.valvorix.common.common_bl.players.di

import com.valvorix.common.common_bl.players.data.PlayersRepositoryImpl
import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_bl.players.domain.impl.PlayerUseCaseImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayersSeasonUseCaseImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayersTagStatisticsUseCaseImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayersUseCaseImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.StatisticsSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import dagger.Module
import dagger.Provides

@Module
internal class PlayersModule2 {
    /**
     * GetPlayerLastMatchStatsInfoInteractor requests are served by PlayersUseCaseImpl.
     */
    @Provides
    fun providePlayersUseCase(
        repository: PlayersRepository
    ): GetPlayerLastMatchStatsInfoInteractor = PlayersUseCaseImpl(repository)
    /**
     * GetPlayerMatchStatsInfoInteractor requests are served by PlayersTagStatisticsUseCaseImpl.
     */
    @Provides
    fun providePlayersTagStatisticsUseCase(
        repository: PlayersRepository
    ): GetPlayerMatchStatsInfoInteractor = PlayersTagStatisticsUseCaseImpl(repository)


    /**
     * GetPlayerSeasonMatchesStatsInteractor requests are served by PlayersSeasonUseCaseImpl.
     */
    @Provides
    fun providePlayersSeasonUseCase(
        repository: PlayersRepository
    ): GetPlayerSeasonMatchesStatsInteractor = PlayersSeasonUseCaseImpl(repository)

    /**
     * GetPlayerSeasonsForStatInteractor requests are served by PlayerUseCaseImpl.
     */
    @Provides
    fun providePlayerUseCase(
        repository: PlayersRepository
    ): GetPlayerSeasonsForStatInteractor = PlayerUseCaseImpl(repository)

    /**
     * Named arguments tie each source to its constructor parameter, so the StatisticsSource lands
     * in tagStatisticsNetworkSource even if the parameter order changes.
     */
    @Provides
    fun providePlayersRepository(
        seasonNetworkSource: SeasonNetworkSource,
        tagStatisticsNetworkSource: StatisticsSource,
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler
    ): PlayersRepository = PlayersRepositoryImpl(
        seasonNetworkSource = seasonNetworkSource,
        tagStatisticsNetworkSource = tagStatisticsNetworkSource,
        settingsLocalSource = settingsLocalSource,
        resultHandler = resultHandler
    )
}
