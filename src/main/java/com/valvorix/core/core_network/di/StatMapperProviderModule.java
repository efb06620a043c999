/*
 * Provides the StatMapper from MapperModule.provideTeaserMatchesInfoMapper, composed of the
 * CommonMapper and a MatchMapper5.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchMapper5;
import com.valvorix.core.core_network.mapper.StatMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StatMapperProviderModule implements Factory {
    public static StatMapper provideStatMapper(MapperModule component, CommonMapper commonMapper, MatchMapper5 extendedMatchInfoMapper) {
        // The MatchMapper5 goes second, after the CommonMapper; a null result raises an exception.
        return Preconditions.checkNotNullFromProvides(component.provideTeaserMatchesInfoMapper(commonMapper, extendedMatchInfoMapper));
    }
}
