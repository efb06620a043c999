/*
 * Supplies the MatchCenterMapper made by provideTeaserMatchesSectionMapper from the MatchMapper5,
 * common and match-network mappers.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchCenterMapper;
import com.valvorix.core.core_network.mapper.MatchMapper5;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResultMapperProvider implements Factory {
    /**
     * ApolloSourceProvider15 takes this MatchCenterMapper type. The arguments go through in order,
     * and a null result throws NullPointerException.
     */
    public static MatchCenterMapper provideResultMapper(MapperModule mapperModule, MatchMapper5 matchMapper, CommonMapper commonMapper, MatchNetworkMapper matchNetworkMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideTeaserMatchesSectionMapper(matchMapper, commonMapper, matchNetworkMapper));
    }
}
