/*
 * Provides the TeamInfoMapper through MapperModule.provideTeamMapper from the CommonMapper;
 * MatchMapper3ProviderModule takes this type as an input, and null results throw.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.TeamInfoMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TeamInfoMapperProviderModule implements Factory {
    public static TeamInfoMapper provideTeamInfoMapper(MapperModule component, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(component.provideTeamMapper(commonMapper));
    }
}
