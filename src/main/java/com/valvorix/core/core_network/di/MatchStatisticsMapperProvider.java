/*
 * Offers a static helper that obtains a MatchStatisticsMapper from the mapper module's method of
 * the same name, given a CommonMapper, and throws NullPointerException on a null result.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchStatisticsMapperProvider implements Factory {
    public static MatchStatisticsMapper provideMatchStatisticsMapper(MapperModule mapperModule, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchStatisticsMapper(commonMapper));
    }
}
