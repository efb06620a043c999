/*
 * Offers a static helper that obtains a MatchDetailsMapper3 from the mapper module's
 * provideMatchSquadDataMapper, giving it a CommonMapper, a LineUpMapper2 and a MatchEventMapper2
 * in that order. A null result from the module raises NullPointerException rather than being
 * returned.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.LineUpMapper2;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper3;
import com.valvorix.core.core_network.mapper.MatchEventMapper2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchDetailsMapper3Provider implements Factory {
    public static MatchDetailsMapper3 provideMatchDetailsMapper3(MapperModule mapperModule, CommonMapper commonMapper, LineUpMapper2 lineUpMapper2, MatchEventMapper2 matchEventMapper2) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchSquadDataMapper(commonMapper, lineUpMapper2, matchEventMapper2));
    }
}
