/*
 * Supplies the MatchDetailsMapper2 by passing eleven match-related mappers to
 * provideMatchSummaryMapper. They cover events, statistics, summaries, details, betting factoids
 * and news. The static method only forwards the arguments in order and null-checks the result.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.BettingFactoidsMapper;
import com.valvorix.core.core_network.mapper.MapperAs;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper2;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper3;
import com.valvorix.core.core_network.mapper.MatchEventMapper;
import com.valvorix.core.core_network.mapper.MatchEventMapper2;
import com.valvorix.core.core_network.mapper.MatchMapper;
import com.valvorix.core.core_network.mapper.MatchMapper3;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.MatchNewsMapper;
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper;
import com.valvorix.core.core_network.mapper.MatchSummaryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract with no get method, so it is used through the static provider.
 */
public abstract class MapperProvider16 implements Factory {
    /**
     * MapperProvider6, MapperProvider13, MapperProvider8 and PostsMapperProvider return the
     * MatchEventMapper2, MatchNetworkMapper, BettingFactoidsMapper and MatchNewsMapper types taken
     * here. A null result throws NullPointerException.
     */
    public static MatchDetailsMapper2 provideMapper16(MapperModule mapperModule, MatchEventMapper matchEventMapper, MapperAs mapperAs, MatchEventMapper2 matchEventMapper2, MatchMapper3 matchMapper3, MatchStatisticsMapper matchStatisticsMapper, MatchMapper matchMapper, MatchNetworkMapper matchNetworkMapper, MatchSummaryMapper matchSummaryMapper, MatchDetailsMapper3 matchDetailsMapper3, BettingFactoidsMapper bettingFactoidsMapper, MatchNewsMapper matchNewsMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchSummaryMapper(matchEventMapper, mapperAs, matchEventMapper2, matchMapper3, matchStatisticsMapper, matchMapper, matchNetworkMapper, matchSummaryMapper, matchDetailsMapper3, bettingFactoidsMapper, matchNewsMapper));
    }
}
