/*
 * Supplies the SeasonMapper2 built by provideDateInfoMapper from a DateParser.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.core.core_network.mapper.SeasonMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DateMapperProvider2 implements Factory {
    /**
     * A null from the module raises NullPointerException; otherwise the mapper is returned as is.
     */
    public static SeasonMapper2 provideDateMapper2(MapperModule mapperModule, DateParser dateFormatter) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideDateInfoMapper(dateFormatter));
    }
}
