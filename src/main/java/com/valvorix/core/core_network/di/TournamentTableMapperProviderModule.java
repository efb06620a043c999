/*
 * Builds the TournamentTableMapper with MapperModule.provideStructuredBodyMatchesMapper from a
 * MatchNetworkMapper and a PlayoffBracketMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.PlayoffBracketMapper;
import com.valvorix.core.core_network.mapper.TournamentTableMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentTableMapperProviderModule implements Factory {
    public static TournamentTableMapper provideTournamentTableMapper(MapperModule component, MatchNetworkMapper matchNetworkMapper, PlayoffBracketMapper playOffMapper) {
        // TableSourceProviderModule takes this type as an input; a null result from the module
        // throws.
        return Preconditions.checkNotNullFromProvides(component.provideStructuredBodyMatchesMapper(matchNetworkMapper, playOffMapper));
    }
}
