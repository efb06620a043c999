/*
 * Supplies the MatchPairMapper from MapperModule.provideMatchTeamsShortInfoMapper, which takes the
 * CommonMapper as its only input, and throws rather than return null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchPairMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchPairMapperProviderModule implements Factory {
    public static MatchPairMapper provideMatchPairMapper(MapperModule component, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(component.provideMatchTeamsShortInfoMapper(commonMapper));
    }
}
