/*
 * Obtains the LineupMapper from MapperModule.providePlayerInfoMapper, layered on the CommonMapper,
 * and throws if the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.LineupMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LineupMapperProviderModule implements Factory {
    public static LineupMapper provideLineupMapper(MapperModule component, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(component.providePlayerInfoMapper(commonMapper));
    }
}
