/*
 * Builds an AdminComponent on demand. It pulls an AdminDependencies value from the held provider
 * and hands it to BusinessLogicModule.provideAdminApi. Each get() call resolves the provider
 * afresh, and a null module result is rejected.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.admin.di.AdminDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdminComponentFactory implements Factory {
    private final BusinessLogicModule module;

    /**
     * This is a raw Provider, so its value is cast to AdminDependencies only inside get(). A
     * provider of another type compiles but fails there with a ClassCastException.
     */
    private final Provider adminDependenciesProvider;

    public AdminComponentFactory(BusinessLogicModule businessLogicModule, Provider adminDependenciesProvider) {
        this.module = businessLogicModule;
        this.adminDependenciesProvider = adminDependenciesProvider;
    }

    public static AdminComponent provideAdmin(BusinessLogicModule businessLogicModule, AdminDependencies adminDependencies) {
        return Preconditions.checkNotNullFromProvides(businessLogicModule.provideAdminApi(adminDependencies));
    }

    public static AdminComponentFactory create(BusinessLogicModule businessLogicModule, Provider adminDependenciesProvider) {
        return new AdminComponentFactory(businessLogicModule, adminDependenciesProvider);
    }

    @Override
    public AdminComponent get() {
        return provideAdmin(this.module, (AdminDependencies) this.adminDependenciesProvider.get());
    }
}
