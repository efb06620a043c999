/*
 * Supplies the TournamentMapper2 from provideRankingMapper, which takes no inputs.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.TournamentMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider12 implements Factory {
    /**
     * Throws NullPointerException if the module returns null.
     */
    public static TournamentMapper2 provideMapper12(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideRankingMapper());
    }
}
