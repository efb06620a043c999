/*
 * Supplies the MatchNetworkMapper built by provideMatchHelperMapper from a CommonMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider13 implements Factory {
    /**
     * MapperProvider5, MapperProvider10, MapperProvider16 and ResultMapperProvider all take a
     * MatchNetworkMapper parameter. A null here throws NullPointerException.
     */
    public static MatchNetworkMapper provideMapper13(MapperModule mapperModule, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchHelperMapper(commonMapper));
    }
}
