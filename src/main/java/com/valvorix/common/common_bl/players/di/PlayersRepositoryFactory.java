/*
 * Static provider that asks a PlayersModule2 for a PlayersRepository built from a season network
 * source, a statistics source, the local settings store and a result handler.
 * PlayersComponentFactory calls it once for each interactor request and passes the four values
 * already null-checked.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayersRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.StatisticsSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayersRepositoryFactory implements Factory<PlayersRepository> {
    public static PlayersRepository providePlayersRepository(PlayersModule2 instance,
                                                             SeasonNetworkSource networkDataSource,
                                                             StatisticsSource playersStatsSource,
                                                             SettingsLocalSource mainSettingsStore,
                                                             ResultHandler resultHandler) {
        // Throws NullPointerException through checkNotNullFromProvides if the module returns null,
        // so callers get either a non-null repository or an exception.
        return Preconditions.checkNotNullFromProvides(instance.providePlayersRepository(networkDataSource, playersStatsSource, mainSettingsStore, resultHandler));
    }
}
