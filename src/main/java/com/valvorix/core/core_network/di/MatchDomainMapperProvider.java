/*
 * Offers a static helper that obtains a MatchDomainMapper from the mapper module's
 * provideMatchSquadTeamsMapper, passing a MatchNetworkMapper, a MatchDetailsMapper3 and a
 * MatchPairMapper. Because it takes a MatchDetailsMapper3, that mapper must be obtained first, and
 * a null module result raises NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchDetailsMapper3;
import com.valvorix.core.core_network.mapper.MatchDomainMapper;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.MatchPairMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchDomainMapperProvider implements Factory {
    public static MatchDomainMapper provideMatchDomainMapper(MapperModule mapperModule, MatchNetworkMapper matchNetworkMapper, MatchDetailsMapper3 matchDetailsMapper3, MatchPairMapper matchPairMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchSquadTeamsMapper(matchNetworkMapper, matchDetailsMapper3, matchPairMapper));
    }
}
