/*
 * Offers a static helper that obtains a LineUpMapper from the mapper module's
 * provideCountryInfoMapper, passing a CommonMapper and a CountryMapper, and throws
 * NullPointerException on a null result.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.CountryMapper;
import com.valvorix.core.core_network.mapper.LineUpMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LineUpMapperProvider implements Factory {
    public static LineUpMapper provideLineUpMapper(MapperModule mapperModule, CommonMapper commonMapper, CountryMapper countryMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideCountryInfoMapper(commonMapper, countryMapper));
    }
}
