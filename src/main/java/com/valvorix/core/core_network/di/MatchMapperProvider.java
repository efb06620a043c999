/*
 * Offers a static helper that obtains a MatchMapper from the mapper module's
 * provideAboutMatchWidgetDataMapper, supplying a CommonMapper, a MatchNetworkMapper and a
 * DateParser in that order, and throws NullPointerException when the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchMapper;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchMapperProvider implements Factory {
    public static MatchMapper provideMatchMapper(MapperModule mapperModule, CommonMapper commonMapper, MatchNetworkMapper matchNetworkMapper, DateParser dateParser) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideAboutMatchWidgetDataMapper(commonMapper, matchNetworkMapper, dateParser));
    }
}
