/*
 * Supplies the PlayerPositionMapper from providePlayerPositionsMapper, which takes no inputs.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.PlayerPositionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider0 implements Factory {
    /**
     * A null result throws NullPointerException.
     */
    public static PlayerPositionMapper provideMapper0(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.providePlayerPositionsMapper());
    }
}
