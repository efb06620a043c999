/*
 * Supplies the MatchPollMapper from provideMatchPollMapper, which takes no inputs.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchPollMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider18 implements Factory {
    /**
     * Throws NullPointerException rather than returning null.
     */
    public static MatchPollMapper provideMapper18(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchPollMapper());
    }
}
