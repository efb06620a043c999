/*
 * Offers a static helper that obtains a MatchMapper2 from the mapper module's
 * provideMatchTeamLastMatchesMapper, given a CommonMapper and a MatchNetworkMapper, and throws
 * NullPointerException if the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchMapper2;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchMapper2Provider implements Factory {
    public static MatchMapper2 provideMatchMapper2(MapperModule mapperModule, CommonMapper commonMapper, MatchNetworkMapper matchNetworkMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamLastMatchesMapper(commonMapper, matchNetworkMapper));
    }
}
