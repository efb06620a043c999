/*
 * Turns MainFeedDependencies into a MainFeedComponent through
 * BusinessLogicModule.provideMainFeedApi. On every get() the provider is called first and then the
 * module method, with no caching in between.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.main_feed.di.MainFeedComponent;
import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFeedRepositoryFactory implements Factory {
  private final BusinessLogicModule module;

  private final javax.inject.Provider mainFeedDependencies;

  public MainFeedRepositoryFactory(BusinessLogicModule module,
      javax.inject.Provider mainFeedDependencies) {
    this.module = module;
    this.mainFeedDependencies = mainFeedDependencies;
  }

  public static MainFeedComponent provideMainFeedRepository(BusinessLogicModule module,
      MainFeedDependencies mainFeedDependencies) {
    // checkNotNullFromProvides converts a null result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMainFeedApi(mainFeedDependencies));
  }

  public static MainFeedRepositoryFactory create(BusinessLogicModule module,
      javax.inject.Provider mainFeedDependencies) {
    return new MainFeedRepositoryFactory(module, mainFeedDependencies);
  }

  @Override
  public MainFeedComponent get() {
    // A provider returning something other than MainFeedDependencies fails at this cast with
    // ClassCastException.
    return provideMainFeedRepository(module, (MainFeedDependencies) mainFeedDependencies.get());
  }
}
