/*
 * Dagger factory for the core database dependencies, built from an application Context. get
 * fetches the Context from its provider and passes it, with the stored DependenciesModule, to
 * provideDatabase. The result of the module call inside provideDatabase is null-checked by
 * Preconditions.checkNotNullFromProvides.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;

import com.valvorix.core.core_database.di.CoreDatabaseDependencies;

public final class DatabaseProviderFactory implements dagger.internal.Factory {
    private final DependenciesModule module;
    private final javax.inject.Provider<Context> provider;

    public DatabaseProviderFactory(DependenciesModule dependenciesModule, javax.inject.Provider<Context> aVar) {
        this.module = dependenciesModule;
        this.provider = aVar;
    }

    public static DatabaseProviderFactory create(DependenciesModule dependenciesModule, javax.inject.Provider<Context> aVar) {
        return new DatabaseProviderFactory(dependenciesModule, aVar);
    }

    public static CoreDatabaseDependencies provideDatabase(DependenciesModule dependenciesModule, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(dependenciesModule.provideCoreDatabaseDependencies(context));
    }

    @Override // javax.inject.Provider
    public CoreDatabaseDependencies get() {
        // Every get does a new Context lookup and a new module call, because this factory keeps no
        // cached result.
        return provideDatabase(this.module, this.provider.get());
    }
}
