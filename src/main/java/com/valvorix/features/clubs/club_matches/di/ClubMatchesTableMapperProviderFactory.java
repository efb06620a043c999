/*
 * Builds a ClubMatchesTableMapper from a TableFiltersUIMapper through ClubMatchesModule. The
 * filters mapper is read from its provider at each get, and the module's result is null-checked.
 * This factory's output is the table mapper that ClubMatchesTableStateFactory pairs with a
 * TableStageFinder.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMatchesTableMapperProviderFactory
implements Factory<ClubMatchesTableMapper> {
    private final Provider<TableFiltersUIMapper> filtersUIMapperProvider;

    private final ClubMatchesModule module;

    public ClubMatchesTableMapperProviderFactory(ClubMatchesModule module, Provider<TableFiltersUIMapper> filtersUIMapperProvider) {
        this.module = module;
        this.filtersUIMapperProvider = filtersUIMapperProvider;
    }

    public static ClubMatchesTableMapperProviderFactory create(ClubMatchesModule module, Provider<TableFiltersUIMapper> filtersUIMapperProvider) {
        return new ClubMatchesTableMapperProviderFactory(module, filtersUIMapperProvider);
    }

    /**
     * Static variant that takes an already built filters mapper.
     */
    public static ClubMatchesTableMapper provideTableMapper(ClubMatchesModule module, TableFiltersUIMapper filtersUIMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideTableMapper(filtersUIMapper));
    }

    @Override
    public ClubMatchesTableMapper get() {
        return provideTableMapper(this.module, this.filtersUIMapperProvider.get());
    }
}
