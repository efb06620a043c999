/*
 * Offers a static helper that obtains a TagHeaderPersonMapper from the mapper module's
 * provideTeamInfoMapper, given a CommonMapper, and throws NullPointerException if the module
 * returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagHeaderPersonMapperProvider implements Factory {
    public static TagHeaderPersonMapper provideTagHeaderPersonMapper(MapperModule mapperModule, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideTeamInfoMapper(commonMapper));
    }
}
