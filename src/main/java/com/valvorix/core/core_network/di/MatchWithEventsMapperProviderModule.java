/*
 * Creates the MatchWithEventsMapper via MapperModule.provideMatchPlayerEventsMapper, composing a
 * MatchNetworkMapper with a MatchEventMapper2.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchEventMapper2;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.MatchWithEventsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchWithEventsMapperProviderModule implements Factory {
    public static MatchWithEventsMapper provideMatchWithEventsMapper(MapperModule component, MatchNetworkMapper matchMapper, MatchEventMapper2 matchEventMapper) {
        // Both collaborators are passed through unchanged; a null result raises an exception
        // instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(component.provideMatchPlayerEventsMapper(matchMapper, matchEventMapper));
    }
}
