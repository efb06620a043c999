/*
 * Supplies the CountryMapper by calling MapperModule.provideCountryMapper, and throws instead of
 * returning null if the module yields none.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CountryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CountryMapperProviderModule implements Factory {
    public static CountryMapper provideCountryMapper(MapperModule component) {
        return Preconditions.checkNotNullFromProvides(component.provideCountryMapper());
    }
}
