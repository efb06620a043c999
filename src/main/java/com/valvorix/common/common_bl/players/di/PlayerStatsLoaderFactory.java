/*
 * Static provider that gives a PlayersRepository to
 * PlayersModule2.providePlayersTagStatisticsUseCase and returns the resulting
 * GetPlayerMatchStatsInfoInteractor. If the module returns null, checkNotNullFromProvides throws
 * NullPointerException, so callers never get null.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerStatsLoaderFactory implements Factory<GetPlayerMatchStatsInfoInteractor> {
    public static GetPlayerMatchStatsInfoInteractor providePlayersTagStatisticsUseCase(PlayersModule2 instance,
                                                                                       PlayersRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providePlayersTagStatisticsUseCase(repository));
    }
}
