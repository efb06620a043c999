/*
 * Offers a static helper that obtains a TournamentInfoMapper from the mapper module's
 * provideAboutTeamMapper, given a CommonMapper, and throws NullPointerException if the module
 * returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.TournamentInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentInfoMapperProvider implements Factory {
    public static TournamentInfoMapper provideTournamentInfoMapper(MapperModule mapperModule, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideAboutTeamMapper(commonMapper));
    }
}
