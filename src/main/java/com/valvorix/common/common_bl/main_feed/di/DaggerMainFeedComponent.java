/*
 * Wires the main feed use case by hand. The builder requires a MainFeedDependencies, supplies its
 * own MainFeedModule and returns a MainFeedInjector. Each getMainFeedUseCase call reads the host
 * collaborators, builds a repository through MainFeedRepositoryProvider and wraps it with
 * MainFeedUseCaseProvider. The component stores nothing between calls.
 */
package com.valvorix.common.common_bl.main_feed.di;

import com.valvorix.common.common_bl.main_feed.domain.MainFeedRepository;
import com.valvorix.common.common_bl.main_feed.domain.MainFeedUseCase;
import dagger.internal.Preconditions;

public abstract class DaggerMainFeedComponent {
  public static MainFeedComponentBuilder builder() {
    return new MainFeedComponentBuilder();
  }

  public static final class MainFeedComponentBuilder {
    private MainFeedModule module;
    private MainFeedDependencies dependencies;
    private MainFeedComponentBuilder() {
    }
    public MainFeedInjector build() {
      // No setter exists for the module, so it is created here on the first build. Later builds on
      // the same builder reuse that instance.
      if (module == null){
        this.module = new MainFeedModule();
      }
      // Throws IllegalStateException unless setDependencies was called before build.
      Preconditions.checkBuilderRequirement(dependencies, MainFeedDependencies.class);
      return new MainFeedComponentImpl(module, dependencies);
    }
    public MainFeedComponentBuilder setDependencies(MainFeedDependencies dependencies) {
      // A null argument fails here with NullPointerException, before build is reached.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  private static final class MainFeedComponentImpl extends MainFeedInjector {
    private final MainFeedModule module;
    private final MainFeedComponentImpl self = this;
    private final MainFeedDependencies dependencies;
    private MainFeedComponentImpl(MainFeedModule module, MainFeedDependencies dependencies) {
      this.module = module;
      this.dependencies = dependencies;
    }
    @Override
    public MainFeedUseCase getMainFeedUseCase() {
      // The component does no caching: every call makes a new repository and asks the module for a
      // new use case around it.
      return MainFeedUseCaseProvider.provideInstance(module, createRepository());
    }
    private MainFeedRepository createRepository() {
      // All four dependency getters are read again on each call. checkNotNullFromComponent throws
      // NullPointerException at the first null, and networkService is checked first.
      return MainFeedRepositoryProvider.provideInstance(module, Preconditions.checkNotNullFromComponent(dependencies.getNetworkService()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
    }
  }
}
