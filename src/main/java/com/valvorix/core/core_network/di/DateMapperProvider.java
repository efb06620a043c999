/*
 * Supplies the PlayoffBracketMapper from providePlayoffBracketsMapper, giving it the DateParser
 * passed under the name dateFormatter.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.core.core_network.mapper.PlayoffBracketMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DateMapperProvider implements Factory {
    /**
     * Returns the module's mapper, or throws NullPointerException if it is null.
     */
    public static PlayoffBracketMapper provideDateMapper(MapperModule mapperModule, DateParser dateFormatter) {
        return Preconditions.checkNotNullFromProvides(mapperModule.providePlayoffBracketsMapper(dateFormatter));
    }
}
