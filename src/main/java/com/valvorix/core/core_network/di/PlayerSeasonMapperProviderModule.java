/*
 * Provides the PlayerSeasonMapper from MapperModule.provideKeyStatisticsMapper, which takes the
 * CommonMapper, and rejects a null result with an exception.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.PlayerSeasonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerSeasonMapperProviderModule implements Factory {
    public static PlayerSeasonMapper providePlayerSeasonMapper(MapperModule component, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(component.provideKeyStatisticsMapper(commonMapper));
    }
}
