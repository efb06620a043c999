/*
 * Builds the RangeSource for Dagger. The static method passes the Apollo client and six mappers to
 * NetworkSourceFactory.provideTeamsNetworkSource, unchanged and in the same order, then
 * null-checks what comes back.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.LineupMapper;
import com.valvorix.core.core_network.mapper.SeasonMapper;
import com.valvorix.core.core_network.mapper.TeamInfoMapper;
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper;
import com.valvorix.core.core_network.mapper.TournamentStatisticsMapper;
import com.valvorix.core.core_network.source.RangeSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract and declaring no get, so the static method below is how this class is used.
 */
public abstract class ApolloSourceProvider10 implements Factory {
    /**
     * Preconditions.checkNotNullFromProvides returns its argument when non-null and throws
     * NullPointerException otherwise, so callers never receive a null RangeSource.
     */
    public static RangeSource provideApolloSource10(NetworkSourceFactory instance, ApolloClient apolloClient, TournamentStatisticsMapper tournamentStatisticsMapper, TeamRankHistoryMapper teamRankHistoryMapper, SeasonMapper seasonMapper, CommonMapper commonMapper, TeamInfoMapper teamInfoMapper, LineupMapper lineupMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideTeamsNetworkSource(apolloClient, tournamentStatisticsMapper, teamRankHistoryMapper, seasonMapper, commonMapper, teamInfoMapper, lineupMapper));
    }
}
