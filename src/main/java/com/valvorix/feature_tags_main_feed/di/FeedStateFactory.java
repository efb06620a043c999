/*
 * Supplies AdsBannerInjector from module.provideHeaderBannerInjector alone, with no dependencies,
 * so get() is just that call plus a null check. It is the type FeedContentStateFactory reads
 * through its statsStateProvider.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.presentation.state.AdsBannerInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedStateFactory implements Factory<AdsBannerInjector> {
  private final MainFeedModule module;

  public FeedStateFactory(MainFeedModule module) {
    this.module = module;
  }

  public static FeedStateFactory create(MainFeedModule module) {
    return new FeedStateFactory(module);
  }

  public static AdsBannerInjector provideState(MainFeedModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHeaderBannerInjector());
  }

  @Override
  public AdsBannerInjector get() {
    return provideState(module);
  }
}
