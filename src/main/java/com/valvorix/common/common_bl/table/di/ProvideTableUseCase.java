/*
 * Static Dagger factory helper that builds the shared TableRepository from the table source, the
 * settings source and the result handler. The team and tournament helpers need this repository.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.TableRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TableSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTableUseCase implements Factory {
    public static TableRepository provide(TableModule tableModule, TableSource tableSource, SettingsLocalSource settingsLocalSource, ResultHandler resultHandler) {
        // Arguments are passed to the module in this order. A null result throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(tableModule.provideTableRepository(tableSource, settingsLocalSource, resultHandler));
    }
}
