/*
 * Static Dagger factory helper that wraps a TableRepository into a TeamTableRepository through the
 * module's provideTeamTableRepository method.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.TableRepository;
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTeamTableUseCase implements Factory {
    public static TeamTableRepository provide(TableModule tableModule, TableRepository tableRepository) {
        // A null module result fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(tableModule.provideTeamTableRepository(tableRepository));
    }
}
