/*
 * Assembles the best-posts use case from outside dependencies. A caller gets a Builder, passes a
 * BestPostsDependencies to dependencies(), then calls build(). The resulting component makes a
 * fresh repository and use case on every provideBestPostsUseCase call, reading the app-type
 * holder, result handler, settings and network source from the dependencies each time.
 */
package com.valvorix.common.common_bl.best_posts.di;

import com.valvorix.common.common_bl.best_posts.domen.BestPostsRepository;
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase;
import dagger.internal.Preconditions;

public abstract class DaggerBestPostsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BestPostsRepositoryModule module;

    private BestPostsDependencies component;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; a second call replaces the dependencies
     * given earlier.
     */
    public Builder dependencies(BestPostsDependencies dependencies) {
      this.component = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public BestPostsComponentBase build() {
      // No builder method sets the module, so build always creates a new
      // BestPostsRepositoryModule.
      if (module == null) module = new BestPostsRepositoryModule();
      // Throws IllegalStateException if dependencies() was never called, so the component never
      // holds null dependencies.
      Preconditions.checkBuilderRequirement(component, BestPostsDependencies.class);
      return new BestPostsComponentImpl(module, component);
    }
  }

  private static final class BestPostsComponentImpl extends BestPostsComponentBase {
    private final BestPostsRepositoryModule module;

    private final BestPostsComponentImpl self = this;

    private final BestPostsDependencies component;

    private BestPostsComponentImpl(BestPostsRepositoryModule moduleParam,
        BestPostsDependencies componentParam) {
      this.module = moduleParam;
      this.component = componentParam;

    }

    @Override
    public BestPostsUseCase provideBestPostsUseCase() {
      return BestPostsUseCaseFactory.provideBestPostsUseCase(module, Preconditions.checkNotNullFromComponent(component.getAppTypeHolder()), createBestPostsRepository());
    }

    /**
     * Nothing is cached: each call asks the dependencies again and builds a separate repository,
     * so two use cases never share one.
     */
    private BestPostsRepository createBestPostsRepository() {
      return BestPostsRepositoryFactory.provideBestPostsRepository(module, Preconditions.checkNotNullFromComponent(component.getResultHandler()), Preconditions.checkNotNullFromComponent(component.getMainSettings()), Preconditions.checkNotNullFromComponent(component.getPostsNetworkSource()));
    }
  }
}
