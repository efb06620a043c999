/*
 * Provides the MatchEventMapper, taken from MapperModule.providePenaltyShootoutMapper, with a null
 * result rejected by an exception.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchEventMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchEventMapperProviderModule implements Factory {
    public static MatchEventMapper provideMatchEventMapper(MapperModule component) {
        return Preconditions.checkNotNullFromProvides(component.providePenaltyShootoutMapper());
    }
}
