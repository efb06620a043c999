/*
 * Turns CoreDatabaseDependencies into a CoreDatabaseProvider through
 * AppServicesModule.provideDatabaseCoreApi. The dependencies are resolved lazily from a Provider
 * on each get(), and the call fails fast if the module returns null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_database.di.CoreDatabaseDependencies;
import com.valvorix.core.core_database.di.CoreDatabaseProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseProviderFactory2 implements Factory<CoreDatabaseProvider> {
    private final AppServicesModule module;

    private final Provider<CoreDatabaseDependencies> databaseProvider;

    public DatabaseProviderFactory2(AppServicesModule module,
                                    Provider<CoreDatabaseDependencies> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static DatabaseProviderFactory2 create(AppServicesModule module,
                                                  Provider<CoreDatabaseDependencies> databaseProvider) {
        return new DatabaseProviderFactory2(module, databaseProvider);
    }

    public static CoreDatabaseProvider provideDatabase(AppServicesModule module, CoreDatabaseDependencies dependencies) {
        // A null from provideDatabaseCoreApi becomes a NullPointerException here, rather than an
        // absent database API further downstream.
        return Preconditions.checkNotNullFromProvides(module.provideDatabaseCoreApi(dependencies));
    }

    @Override
    public CoreDatabaseProvider get() {
        // The dependencies provider is asked again on every call, and this factory stores no
        // result.
        return provideDatabase(module, databaseProvider.get());
    }
}
