/*
 * Offers a static helper that takes a PostListMapper from the mapper module's no-argument method,
 * throwing NullPointerException on null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.PostListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PostListMapperProvider implements Factory {
    public static PostListMapper providePostListMapper(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.providePostListMapper());
    }
}
