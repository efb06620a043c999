/*
 * Builds MatchMapper3 through MapperModule.provideMatchTeamsInfoMapper from a TeamInfoMapper and a
 * CommonMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchMapper3;
import com.valvorix.core.core_network.mapper.TeamInfoMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchMapper3ProviderModule implements Factory {
    public static MatchMapper3 provideMatchMapper3(MapperModule component, TeamInfoMapper teamInfoMapper, CommonMapper commonMapper) {
        // The TeamInfoMapper is passed before the CommonMapper, as in the parameter list; a null
        // return throws.
        return Preconditions.checkNotNullFromProvides(component.provideMatchTeamsInfoMapper(teamInfoMapper, commonMapper));
    }
}
