/*
 * Supplies the TeamRankHistoryMapper by calling MapperModule.provideMatchHeaderMapper, which needs
 * no inputs, and throws if it returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TeamRankHistoryMapperProviderModule implements Factory {
    public static TeamRankHistoryMapper provideTeamRankHistoryMapper(MapperModule component) {
        return Preconditions.checkNotNullFromProvides(component.provideMatchHeaderMapper());
    }
}
