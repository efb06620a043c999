/*
 * Offers a static helper that obtains a TagHeaderMapper from the mapper module's
 * provideTeamSeasonMapper, given a CommonMapper, and throws NullPointerException if the module
 * returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.TagHeaderMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagHeaderMapperProvider implements Factory {
    public static TagHeaderMapper provideTagHeaderMapper(MapperModule mapperModule, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideTeamSeasonMapper(commonMapper));
    }
}
