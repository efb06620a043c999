/*
 * Supplies a TableStageFinder from ClubMatchesModule with no inputs; each get calls the module
 * anew, and a null result raises NullPointerException. The finder is one of the two inputs
 * ClubMatchesTableStateFactory needs.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableStageFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubMatchesTableMapperFactory
implements Factory<TableStageFinder> {
    private final ClubMatchesModule module;

    public ClubMatchesTableMapperFactory(ClubMatchesModule module) {
        this.module = module;
    }

    public static ClubMatchesTableMapperFactory create(ClubMatchesModule module) {
        return new ClubMatchesTableMapperFactory(module);
    }

    /**
     * Static form of the same call, for use without a factory instance.
     */
    public static TableStageFinder provideTableStageFinder(ClubMatchesModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideTableStageFinder());
    }

    @Override
    public TableStageFinder get() {
        return provideTableStageFinder(this.module);
    }
}
