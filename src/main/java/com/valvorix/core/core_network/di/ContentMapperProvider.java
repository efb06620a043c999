/*
 * Supplies the TeamPlayersMapper from MapperModule.providePlayerKeyStatsMapper, which composes the
 * common, player-season and player-position mappers.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.PlayerPositionMapper;
import com.valvorix.core.core_network.mapper.PlayerSeasonMapper;
import com.valvorix.core.core_network.mapper.TeamPlayersMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentMapperProvider implements Factory {
    /**
     * Unlike the source providers, the receiver here is MapperModule rather than
     * NetworkSourceFactory. The three mappers pass in unchanged, and a null result throws
     * NullPointerException.
     */
    public static TeamPlayersMapper provideContentMapper(MapperModule mapperModule, CommonMapper commonMapper, PlayerSeasonMapper playerSeasonMapper, PlayerPositionMapper playerPositionMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.providePlayerKeyStatsMapper(commonMapper, playerSeasonMapper, playerPositionMapper));
    }
}
