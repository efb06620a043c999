/*
 * Dagger factory that builds a NewsStateReducer from a BestPostsUIMapper through the module's
 * provideNewsStateReducer. Each get first obtains a mapper from its provider, which in the
 * component is BestPostsUIMapperFactory.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsStateReducerFactory implements Factory {

  private final NewsFeedModule module;

  private final Provider bestPostsUIMapperProvider;

  public NewsStateReducerFactory(NewsFeedModule module, Provider bestPostsUIMapperProvider) {
    this.module = module;
    this.bestPostsUIMapperProvider = bestPostsUIMapperProvider;
  }

  public static NewsStateReducerFactory create(
      NewsFeedModule module, Provider bestPostsUIMapperProvider) {

    return new NewsStateReducerFactory(module, bestPostsUIMapperProvider);
  }

  public static NewsStateReducer provideStateReducer(
      NewsFeedModule instance, BestPostsUIMapper bestPostsUIMapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsStateReducer(bestPostsUIMapper));
  }

  @Override
  public NewsStateReducer get() {
    // The raw provider needs this cast, and no reducer is cached between calls.
    return provideStateReducer(
        module, (BestPostsUIMapper) bestPostsUIMapperProvider.get());
  }
}
