/*
 * Builds ComplaintsDependencies from AppComponent, ComponentDependencies and CoreSettingsApi, each
 * taken from a provider, through DependenciesModule.provideComplaintsDependencies. The three
 * inputs are the same types CommentsDependenciesFactory uses, but here AppComponent comes first,
 * so the two factories' parameter orders differ.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintsCoreFactory implements Factory {
  private final DependenciesModule module;

  private final javax.inject.Provider appComponent;

  private final javax.inject.Provider componentDependencies;

  private final javax.inject.Provider coreSettingsApi;

  /**
   * Order is appComponent, componentDependencies, coreSettingsApi. The raw Provider parameters
   * accept a swap at compile time, and the swap only surfaces as ClassCastException in get().
   */
  public ComplaintsCoreFactory(DependenciesModule module, javax.inject.Provider appComponent,
      javax.inject.Provider componentDependencies, javax.inject.Provider coreSettingsApi) {
    this.module = module;
    this.appComponent = appComponent;
    this.componentDependencies = componentDependencies;
    this.coreSettingsApi = coreSettingsApi;
  }

  public static ComplaintsDependencies provideComplaintsCore(DependenciesModule module,
      AppComponent appComponent, ComponentDependencies componentDependencies,
      CoreSettingsApi coreSettingsApi) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideComplaintsDependencies(appComponent, componentDependencies, coreSettingsApi));
  }

  public static ComplaintsCoreFactory create(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider componentDependencies,
      javax.inject.Provider coreSettingsApi) {
    return new ComplaintsCoreFactory(module, appComponent, componentDependencies, coreSettingsApi);
  }

  @Override
  public ComplaintsDependencies get() {
    // Arguments are resolved left to right: appComponent first, then componentDependencies, then
    // coreSettingsApi. A failure in one provider skips the ones after it.
    return provideComplaintsCore(module, (AppComponent) appComponent.get(), (ComponentDependencies) componentDependencies.get(), (CoreSettingsApi) coreSettingsApi.get());
  }
}
