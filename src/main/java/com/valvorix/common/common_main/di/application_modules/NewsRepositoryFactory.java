/*
 * Builds a NewsComponent by resolving NewsDependencies from a provider and passing it to
 * BusinessLogicModule.provideNewsApi. Both steps repeat on every get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.news.di.NewsComponent;
import com.valvorix.common.common_bl.news.di.NewsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsRepositoryFactory implements Factory {
  private final BusinessLogicModule module;

  private final javax.inject.Provider newsDependencies;

  public NewsRepositoryFactory(BusinessLogicModule module, javax.inject.Provider newsDependencies) {
    this.module = module;
    this.newsDependencies = newsDependencies;
  }

  public static NewsComponent provideNewsRepository(BusinessLogicModule module,
      NewsDependencies newsDependencies) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNewsApi(newsDependencies));
  }

  public static NewsRepositoryFactory create(BusinessLogicModule module,
      javax.inject.Provider newsDependencies) {
    return new NewsRepositoryFactory(module, newsDependencies);
  }

  @Override
  public NewsComponent get() {
    // The cast fails with ClassCastException if the provider yields another type.
    return provideNewsRepository(module, (NewsDependencies) newsDependencies.get());
  }
}
