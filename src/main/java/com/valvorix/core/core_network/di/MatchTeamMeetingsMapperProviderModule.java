/*
 * Returns a MapperAs built by MapperModule.provideMatchTeamMeetingsMapper from the CommonMapper;
 * checkNotNullFromProvides throws if the module hands back null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MapperAs;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchTeamMeetingsMapperProviderModule implements Factory {
    public static MapperAs provideMatchTeamMeetingsMapper(MapperModule component, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(component.provideMatchTeamMeetingsMapper(commonMapper));
    }
}
