/*
 * Supplies the BettingFactoidsMapper from provideMatchFactoidMapper, which takes no inputs.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.BettingFactoidsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider8 implements Factory {
    /**
     * MapperProvider16 takes this type, and a null throws NullPointerException.
     */
    public static BettingFactoidsMapper provideMapper8(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchFactoidMapper());
    }
}
