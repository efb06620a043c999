/*
 * Supplies the VoteMapper by calling MapperModule.provideEventsBaseMapper, and throws rather than
 * returning null if the module produces none.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.VoteMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VoteMapperProviderModule implements Factory {
    public static VoteMapper provideVoteMapper(MapperModule component) {
        return Preconditions.checkNotNullFromProvides(component.provideEventsBaseMapper());
    }
}
