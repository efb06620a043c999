/*
 * Assembles MatchMapper4 from a MatchNetworkMapper, a MatchEventMapper2 and a LineUpMapper2 by
 * calling MapperModule.provideMatchLineupMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.LineUpMapper2;
import com.valvorix.core.core_network.mapper.MatchEventMapper2;
import com.valvorix.core.core_network.mapper.MatchMapper4;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchMapper4ProviderModule implements Factory {
    public static MatchMapper4 provideMatchMapper4(MapperModule component, MatchNetworkMapper matchMapper, MatchEventMapper2 matchEventMapper, LineUpMapper2 lineUpMapper) {
        // The three mappers are forwarded unchanged and in order; if the module returns null,
        // checkNotNullFromProvides throws.
        return Preconditions.checkNotNullFromProvides(component.provideMatchLineupMapper(matchMapper, matchEventMapper, lineUpMapper));
    }
}
