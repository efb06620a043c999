/*
 * Supplies a TableApi on every get call by reading a TableDependencies from keyProvider and
 * handing it to BusinessLogicModule.provideTableApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.table.di.TableApi;
import com.valvorix.common.common_bl.table.di.TableDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableProviderFactory implements Factory {
    private final BusinessLogicModule featureModule;
    private final Provider keyProvider;

    public TableProviderFactory(BusinessLogicModule businessLogicModule, Provider keyProvider) {
        this.featureModule = businessLogicModule;
        this.keyProvider = keyProvider;
    }

    public static TableProviderFactory create(BusinessLogicModule businessLogicModule, Provider keyProvider) {
        return new TableProviderFactory(businessLogicModule, keyProvider);
    }

    public static TableApi provideTableDependency(BusinessLogicModule businessLogicModule, TableDependencies tableDependencies) {
        // A null TableApi from the module becomes a NullPointerException here rather than a null
        // result.
        return Preconditions.checkNotNullFromProvides(businessLogicModule.provideTableApi(tableDependencies));
    }

    @Override
    public TableApi get() {
        // The value from keyProvider must be a TableDependencies, or the cast throws
        // ClassCastException.
        return provideTableDependency(featureModule, (TableDependencies) keyProvider.get());
    }
}
