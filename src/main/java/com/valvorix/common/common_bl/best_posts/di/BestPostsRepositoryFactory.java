/*
 * Static helper that builds the best-posts repository by handing the result handler, settings
 * source and network source to the module's createBestPostsRepository.
 */
package com.valvorix.common.common_bl.best_posts.di;

import com.valvorix.common.common_bl.best_posts.domen.BestPostsRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.DetailSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BestPostsRepositoryFactory implements Factory {
  public static BestPostsRepository provideBestPostsRepository(BestPostsRepositoryModule module,
      ResultHandler resultHandler, SettingsLocalSource mainSettings, DetailSource postsNetworkSource) {
    // A null from the module throws NullPointerException here, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(module.createBestPostsRepository(resultHandler, mainSettings, postsNetworkSource));
  }
}
