/*
 * Offers a static helper that assembles a MatchDetailsMapper through the mapper module's
 * provideMatchDetailsMapper from four mappers, passed in this order: MapperAs,
 * MatchStatisticsMapper, MatchMapper2 and MatchNetworkMapper. The module's result is checked, and
 * a null one raises NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MapperAs;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper;
import com.valvorix.core.core_network.mapper.MatchMapper2;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchDetailsMapperProvider implements Factory {
    public static MatchDetailsMapper provideMatchDetailsMapper(MapperModule mapperModule, MapperAs mapperAs, MatchStatisticsMapper matchStatisticsMapper, MatchMapper2 matchMapper2, MatchNetworkMapper matchNetworkMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchDetailsMapper(mapperAs, matchStatisticsMapper, matchMapper2, matchNetworkMapper));
    }
}
