/*
 * Dagger factory for LanguageMapper: it keeps the MapperModule given to create, and get delegates
 * to the static provideMapper, which calls provideLocaleMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.LanguageMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageMapperFactory implements Factory {
    /**
     * Sole state, set once in the constructor.
     */
    private final MapperModule mapperModule;

    public LanguageMapperFactory(MapperModule mapperModule) {
        this.mapperModule = mapperModule;
    }

    public static LanguageMapperFactory create(MapperModule mapperModule) {
        return new LanguageMapperFactory(mapperModule);
    }

    public static LanguageMapper provideMapper(MapperModule mapperModule) {
        // Throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(mapperModule.provideLocaleMapper());
    }

    @Override
    public LanguageMapper get() {
        // Each call asks the module again; this class caches no instance.
        return provideMapper(this.mapperModule);
    }
}
