/*
 * Static provider that hands a PlayersRepository to PlayersModule2.providePlayersUseCase and
 * returns the GetPlayerLastMatchStatsInfoInteractor the module makes. A null from the module
 * becomes a NullPointerException through Dagger's checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerLoaderFactory implements Factory<GetPlayerLastMatchStatsInfoInteractor> {
    public static GetPlayerLastMatchStatsInfoInteractor providePlayersUseCase(PlayersModule2 instance,
                                                                              PlayersRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providePlayersUseCase(repository));
    }
}
