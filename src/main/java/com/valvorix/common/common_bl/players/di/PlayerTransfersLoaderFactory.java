/*
 * Static provider that passes a PlayersRepository to PlayersModule2.providePlayersSeasonUseCase
 * and returns the GetPlayerSeasonMatchesStatsInteractor it builds. A null from the module is
 * turned into a NullPointerException by Dagger's checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerTransfersLoaderFactory implements Factory<GetPlayerSeasonMatchesStatsInteractor> {
    public static GetPlayerSeasonMatchesStatsInteractor providePlayersSeasonUseCase(PlayersModule2 instance,
                                                                                    PlayersRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providePlayersSeasonUseCase(repository));
    }
}
