/*
 * Offers a static helper that takes a StructuredBodyMapper from the mapper module's no-argument
 * method of the same name, throwing NullPointerException on null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.StructuredBodyMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StructuredBodyMapperProvider implements Factory {
    public static StructuredBodyMapper provideStructuredBodyMapper(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideStructuredBodyMapper());
    }
}
