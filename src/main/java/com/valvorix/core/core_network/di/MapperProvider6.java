/*
 * Supplies the MatchEventMapper2 built by provideMatchEventsMapper from a CommonMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchEventMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider6 implements Factory {
    /**
     * MapperProvider10 and MapperProvider16 take this type, and a null throws
     * NullPointerException.
     */
    public static MatchEventMapper2 provideMapper6(MapperModule mapperModule, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchEventsMapper(commonMapper));
    }
}
