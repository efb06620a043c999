/*
 * Offers a static helper that obtains a MatchSummaryMapper from the mapper module's
 * provideMatchTableMapper, passing a TournamentTableMapper, and throws NullPointerException if the
 * module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchSummaryMapper;
import com.valvorix.core.core_network.mapper.TournamentTableMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchSummaryMapperProvider implements Factory {
    public static MatchSummaryMapper provideMatchSummaryMapper(MapperModule mapperModule, TournamentTableMapper tournamentTableMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTableMapper(tournamentTableMapper));
    }
}
