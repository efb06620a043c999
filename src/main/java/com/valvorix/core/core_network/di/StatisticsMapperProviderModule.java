/*
 * Supplies the StatisticsMapper via MapperModule.provideMatchSectionMapper, built on a
 * MatchNetworkMapper, and throws if the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.StatisticsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StatisticsMapperProviderModule implements Factory {
    public static StatisticsMapper provideStatisticsMapper(MapperModule component, MatchNetworkMapper matchMapper) {
        return Preconditions.checkNotNullFromProvides(component.provideMatchSectionMapper(matchMapper));
    }
}
