/*
 * Supplies the SeasonMapper built by provideMatchStatsSeasonMapper from a CommonMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.SeasonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider15 implements Factory {
    /**
     * ApolloSourceProvider10 takes a SeasonMapper as one of its inputs. A null here throws
     * NullPointerException.
     */
    public static SeasonMapper provideMapper15(MapperModule mapperModule, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchStatsSeasonMapper(commonMapper));
    }
}
