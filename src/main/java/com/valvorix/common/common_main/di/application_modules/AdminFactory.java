/*
 * Builds AdminDependencies on demand for Dagger. get() pulls a ComponentDependencies and an
 * AppComponent from its two providers and passes them, with the held DependenciesModule, to the
 * static provideAdmin. provideAdmin delegates to the module and rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdminFactory implements Factory {
  private final DependenciesModule module;
  private final Provider networkProvider;
  private final Provider utilsProvider;

  public AdminFactory(DependenciesModule module, Provider networkProvider, Provider utilsProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.utilsProvider = utilsProvider;
  }

  public static AdminFactory create(DependenciesModule module, Provider networkProvider, Provider utilsProvider) {
    return new AdminFactory(module, networkProvider, utilsProvider);
  }

  public static AdminDependencies provideAdmin(DependenciesModule module, ComponentDependencies networkModuleDependencies, AppComponent appComponent) {
    return Preconditions.checkNotNullFromProvides(module.provideAdminDependencies(networkModuleDependencies, appComponent));
  }

  @Override
  public AdminDependencies get() {
    // Each call fetches both providers again and asks the module anew, so nothing is cached here.
    // The Provider fields are raw, so swapping networkProvider and utilsProvider in create
    // compiles and only fails at this point, with ClassCastException from the casts.
    return provideAdmin(module, (ComponentDependencies) networkProvider.get(), (AppComponent) utilsProvider.get());
  }
}
