/*
 * Supplies the LineUpMapper2 built by providePlayersMapper from a CommonMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.LineUpMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider4 implements Factory {
    /**
     * The CommonMapper is forwarded unchanged, and a null from the module throws
     * NullPointerException.
     */
    public static LineUpMapper2 provideMapper4(MapperModule mapperModule, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.providePlayersMapper(commonMapper));
    }
}
