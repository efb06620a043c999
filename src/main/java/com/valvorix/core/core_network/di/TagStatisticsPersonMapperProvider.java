/*
 * Offers a static helper that obtains a TagStatisticsPersonMapper from the mapper module's
 * provideMatchTeamsDataMapper, passing a CommonMapper and a MatchNetworkMapper in that order, and
 * throws NullPointerException if the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagStatisticsPersonMapperProvider implements Factory {
    public static TagStatisticsPersonMapper provideTagStatisticsPersonMapper(MapperModule mapperModule, CommonMapper commonMapper, MatchNetworkMapper matchNetworkMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamsDataMapper(commonMapper, matchNetworkMapper));
    }
}
