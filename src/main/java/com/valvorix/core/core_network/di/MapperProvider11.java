/*
 * Supplies the UserMapper built by provideCountryBlockMapper from a CountryMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CountryMapper;
import com.valvorix.core.core_network.mapper.UserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider11 implements Factory {
    /**
     * A null from the module becomes NullPointerException.
     */
    public static UserMapper provideMapper11(MapperModule mapperModule, CountryMapper countryMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideCountryBlockMapper(countryMapper));
    }
}
