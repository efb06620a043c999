/*
 * Dagger factory for CommonMapper: create stores a MapperModule, and each get call asks that
 * module for a mapper through the static provideMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMapperFactory implements Factory {
    /**
     * The only state, fixed at construction so get can call back into the module later.
     */
    private final MapperModule component;

    public CommonMapperFactory(MapperModule component) {
        this.component = component;
    }

    public static CommonMapper provideMapper(MapperModule component) {
        // Throws if the module returns null instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(component.provideCommonMapper());
    }

    public static CommonMapperFactory create(MapperModule component) {
        return new CommonMapperFactory(component);
    }

    @Override
    public CommonMapper get() {
        // Nothing is cached here, so each call reaches provideCommonMapper again and sharing of
        // instances depends on MapperModule.
        return provideMapper(this.component);
    }
}
