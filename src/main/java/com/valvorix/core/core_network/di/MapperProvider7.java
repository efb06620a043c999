/*
 * Supplies the TournamentStatisticsMapper made by provideTagStatisticsMapper from the ranking-stat
 * and common mappers.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.RankingStatMapper;
import com.valvorix.core.core_network.mapper.TournamentStatisticsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider7 implements Factory {
    /**
     * ApolloSourceProvider8 and ApolloSourceProvider10 both take a TournamentStatisticsMapper. The
     * arguments pass in order, and a null result throws NullPointerException.
     */
    public static TournamentStatisticsMapper provideMapper7(MapperModule mapperModule, RankingStatMapper rankingStatMapper, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideTagStatisticsMapper(rankingStatMapper, commonMapper));
    }
}
