/*
 * Supplies the MatchMapper6 made by provideMatchEventsInfoMapper from the match-network,
 * match-event and common mappers.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchEventMapper2;
import com.valvorix.core.core_network.mapper.MatchMapper6;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider10 implements Factory {
    /**
     * MatchEventMapper2 is the type MapperProvider6 returns. Here it is forwarded with the other
     * two mappers in order, and a null from the module throws NullPointerException.
     */
    public static MatchMapper6 provideMapper10(MapperModule mapperModule, MatchNetworkMapper matchNetworkMapper, MatchEventMapper2 matchEventMapper2, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchEventsInfoMapper(matchNetworkMapper, matchEventMapper2, commonMapper));
    }
}
