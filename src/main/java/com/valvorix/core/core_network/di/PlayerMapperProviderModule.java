/*
 * Supplies the PlayerMapper by calling MapperModule.provideSeasonMapper, throwing if that call
 * returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.PlayerMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerMapperProviderModule implements Factory {
    public static PlayerMapper providePlayerMapper(MapperModule component) {
        return Preconditions.checkNotNullFromProvides(component.provideSeasonMapper());
    }
}
