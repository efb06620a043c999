/*
 * Offers a static helper that obtains a CareerMapper from the mapper module's
 * provideDateStatusMapper, given a CommonMapper and a DateParser, and throws NullPointerException
 * if the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.core.core_network.mapper.CareerMapper;
import com.valvorix.core.core_network.mapper.CommonMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CareerMapperProvider implements Factory {
    public static CareerMapper provideCareerMapper(MapperModule mapperModule, CommonMapper commonMapper, DateParser dateParser) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideDateStatusMapper(commonMapper, dateParser));
    }
}
