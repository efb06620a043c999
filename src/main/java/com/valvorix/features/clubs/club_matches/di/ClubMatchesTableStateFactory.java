/*
 * Builds a TableStateUpdater from a ClubMatchesTableMapper and a TableStageFinder through
 * ClubMatchesModule.provideTableStateUpdater. The two inputs have the types produced by
 * ClubMatchesTableMapperProviderFactory and ClubMatchesTableMapperFactory, and both are read from
 * providers at each get, table mapper first. A null from the module becomes a
 * NullPointerException, so callers never receive null.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableStageFinder;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMatchesTableStateFactory
implements Factory<TableStateUpdater> {
    private final Provider<ClubMatchesTableMapper> tableMapperProvider;

    private final Provider<TableStageFinder> tableStageFinderProvider;

    private final ClubMatchesModule module;

    public ClubMatchesTableStateFactory(ClubMatchesModule module, Provider<ClubMatchesTableMapper> tableMapperProvider, Provider<TableStageFinder> tableStageFinderProvider) {
        this.module = module;
        this.tableMapperProvider = tableMapperProvider;
        this.tableStageFinderProvider = tableStageFinderProvider;
    }

    public static ClubMatchesTableStateFactory create(ClubMatchesModule module, Provider<ClubMatchesTableMapper> tableMapperProvider, Provider<TableStageFinder> tableStageFinderProvider) {
        return new ClubMatchesTableStateFactory(module, tableMapperProvider, tableStageFinderProvider);
    }

    /**
     * Static form for already resolved inputs; argument order is table mapper, then stage finder,
     * as in the module method.
     */
    public static TableStateUpdater provideTableStateUpdater(ClubMatchesModule module, ClubMatchesTableMapper tableMapper, TableStageFinder tableStageFinder) {
        return Preconditions.checkNotNullFromProvides(module.provideTableStateUpdater(tableMapper, tableStageFinder));
    }

    @Override
    public TableStateUpdater get() {
        // Nothing is stored between calls, so two get calls may yield two separate updaters.
        return provideTableStateUpdater(this.module, this.tableMapperProvider.get(), this.tableStageFinderProvider.get());
    }
}
