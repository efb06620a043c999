/*
 * Offers a static helper that takes a MatchTabsMapper from the mapper module's no-argument
 * provideMatchFactsMapper, rejecting a null result with NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchTabsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchTabsMapperProvider implements Factory {
    public static MatchTabsMapper provideMatchTabsMapper(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchFactsMapper());
    }
}
