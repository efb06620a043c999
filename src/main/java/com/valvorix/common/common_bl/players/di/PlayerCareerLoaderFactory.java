/*
 * Static provider that passes the given PlayersRepository to PlayersModule2.providePlayerUseCase
 * and returns the GetPlayerSeasonsForStatInteractor it builds. If the module returns null,
 * Dagger's checkNotNullFromProvides throws NullPointerException.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerCareerLoaderFactory implements Factory<GetPlayerSeasonsForStatInteractor> {
    public static GetPlayerSeasonsForStatInteractor providePlayerUseCase(PlayersModule2 instance,
                                                                         PlayersRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providePlayerUseCase(repository));
    }
}
