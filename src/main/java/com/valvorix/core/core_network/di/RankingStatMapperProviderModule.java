/*
 * Obtains the RankingStatMapper through MapperModule.provideTagStatisticsTournamentMapper, built
 * from the CommonMapper, and throws instead of returning null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.RankingStatMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RankingStatMapperProviderModule implements Factory {
    public static RankingStatMapper provideRankingStatMapper(MapperModule component, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(component.provideTagStatisticsTournamentMapper(commonMapper));
    }
}
