/*
 * Assembles CommentsDependencies from ComponentDependencies, AppComponent and CoreSettingsApi.
 * Each of these comes from its own provider when get() runs, and
 * DependenciesModule.provideCommentsDependencies combines them. The result has the type that
 * CommentsRepositoryFactory takes as its input.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.comments.di.CommentsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsDependenciesFactory implements Factory {
  private final DependenciesModule module;

  private final javax.inject.Provider componentDependencies;

  private final javax.inject.Provider appComponent;

  private final javax.inject.Provider coreSettingsApi;

  /**
   * The providers are stored without being resolved, and nothing is fetched until get(). Because
   * the parameters are raw Provider, passing two of them in the wrong order still compiles and
   * fails only at a cast in get().
   */
  public CommentsDependenciesFactory(DependenciesModule module,
      javax.inject.Provider componentDependencies, javax.inject.Provider appComponent,
      javax.inject.Provider coreSettingsApi) {
    this.module = module;
    this.componentDependencies = componentDependencies;
    this.appComponent = appComponent;
    this.coreSettingsApi = coreSettingsApi;
  }

  public static CommentsDependencies provideCommentsDependencies(DependenciesModule module,
      ComponentDependencies componentDependencies, AppComponent appComponent,
      CoreSettingsApi coreSettingsApi) {
    // A null from the module throws NullPointerException, so consumers never receive a null
    // CommentsDependencies.
    return Preconditions.checkNotNullFromProvides(module.provideCommentsDependencies(componentDependencies, appComponent, coreSettingsApi));
  }

  public static CommentsDependenciesFactory create(DependenciesModule module,
      javax.inject.Provider componentDependencies, javax.inject.Provider appComponent,
      javax.inject.Provider coreSettingsApi) {
    return new CommentsDependenciesFactory(module, componentDependencies, appComponent, coreSettingsApi);
  }

  @Override
  public CommentsDependencies get() {
    // Java evaluates arguments left to right, so componentDependencies, then appComponent, then
    // coreSettingsApi are resolved. An exception from an earlier provider means the later ones are
    // never called.
    return provideCommentsDependencies(module, (ComponentDependencies) componentDependencies.get(), (AppComponent) appComponent.get(), (CoreSettingsApi) coreSettingsApi.get());
  }
}
