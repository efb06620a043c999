/*
 * Static Dagger factory helper that derives a TournamentTableRepository from a TableRepository
 * through the module's provideTournamentTableRepository method.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.TableRepository;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTournamentTableUseCase implements Factory {
    public static TournamentTableRepository provide(TableModule tableModule, TableRepository tableRepository) {
        // checkNotNullFromProvides rejects a null module result with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(tableModule.provideTournamentTableRepository(tableRepository));
    }
}
