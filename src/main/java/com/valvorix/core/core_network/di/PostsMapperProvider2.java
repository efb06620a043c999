/*
 * Supplies the SportFilterMapper from MapperModule.provideEmptyMapper. Callers can use the static
 * method or a Factory instance that holds the module.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.SportFilterMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostsMapperProvider2 implements Factory {
    /**
     * Captured at construction and used by every get call.
     */
    private final MapperModule module;

    public PostsMapperProvider2(MapperModule mapperModule) {
        this.module = mapperModule;
    }

    public static PostsMapperProvider2 provider(MapperModule mapperModule) {
        return new PostsMapperProvider2(mapperModule);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static SportFilterMapper providePostsMapper(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideEmptyMapper());
    }

    @Override
    public SportFilterMapper get() {
        return providePostsMapper(this.module);
    }
}
