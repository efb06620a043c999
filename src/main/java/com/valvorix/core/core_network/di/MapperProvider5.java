/*
 * Supplies the MatchMapper5 made by provideTeaserMatchesMapper from a MatchNetworkMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchMapper5;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider5 implements Factory {
    /**
     * ApolloSourceProvider8 and ResultMapperProvider both take a MatchMapper5. A null here throws
     * NullPointerException.
     */
    public static MatchMapper5 provideMapper5(MapperModule mapperModule, MatchNetworkMapper matchNetworkMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideTeaserMatchesMapper(matchNetworkMapper));
    }
}
