/*
 * Turns a ClubMatchesMapper into a ClubMatchesStateUpdater through
 * ClubMatchesModule.provideStateUpdater. The mapper comes from a provider read at each get, and
 * its type is what ClubMatchesCombinedMapperFactory builds, which places this factory after the
 * filter and teaser mapper factories in the dependency chain. A null from the module raises
 * NullPointerException.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesMapper;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesStateUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMatchesMapperStateFactory
implements Factory<ClubMatchesStateUpdater> {
    private final Provider<ClubMatchesMapper> mapperProvider;

    private final ClubMatchesModule module;

    public ClubMatchesMapperStateFactory(ClubMatchesModule module, Provider<ClubMatchesMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static ClubMatchesMapperStateFactory create(ClubMatchesModule module, Provider<ClubMatchesMapper> mapperProvider) {
        return new ClubMatchesMapperStateFactory(module, mapperProvider);
    }

    public static ClubMatchesStateUpdater provideStateUpdater(ClubMatchesModule module, ClubMatchesMapper mapper) {
        return Preconditions.checkNotNullFromProvides(module.provideStateUpdater(mapper));
    }

    @Override
    public ClubMatchesStateUpdater get() {
        return provideStateUpdater(this.module, this.mapperProvider.get());
    }
}
