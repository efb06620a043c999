/*
 * Dagger factory for ProgressFlagMapper: create wraps a MapperModule, and get passes it to the
 * static provideMapper, which calls providePaginationMapper and rejects null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.ProgressFlagMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressFlagMapperFactory implements Factory {
    /**
     * Only field, set once in the constructor.
     */
    private final MapperModule mapperModule;

    public ProgressFlagMapperFactory(MapperModule mapperModule) {
        this.mapperModule = mapperModule;
    }

    public static ProgressFlagMapperFactory create(MapperModule mapperModule) {
        return new ProgressFlagMapperFactory(mapperModule);
    }

    public static ProgressFlagMapper provideMapper(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.providePaginationMapper());
    }

    @Override
    public ProgressFlagMapper get() {
        // Each get call asks the module again; this class caches no instance.
        return provideMapper(this.mapperModule);
    }
}
