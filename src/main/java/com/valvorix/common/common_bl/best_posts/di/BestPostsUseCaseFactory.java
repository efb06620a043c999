/*
 * Static helper that builds the best-posts use case from an app-type holder and an already built
 * repository, through the module's createGetBestPostsInteractor.
 */
package com.valvorix.common.common_bl.best_posts.di;

import com.valvorix.common.common_bl.best_posts.domen.BestPostsRepository;
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BestPostsUseCaseFactory implements Factory {
  public static BestPostsUseCase provideBestPostsUseCase(BestPostsRepositoryModule module,
      AppTypeHolder appTypeHolder, BestPostsRepository repository) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.createGetBestPostsInteractor(appTypeHolder, repository));
  }
}
