/*
 * Dagger factory for the AdsBookmakersListMapper: get() and the static provideAdsMapper both call
 * the module's provideAdsUIMapper, and checkNotNullFromProvides throws NullPointerException if it
 * returns null. Nothing is cached, so each get() yields whatever the module returns.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsMapperFactory implements Factory {
  private final ClubFeedModule module;

  public AdsMapperFactory(ClubFeedModule module) {
    this.module = module;
  }

  public static AdsBookmakersListMapper provideAdsMapper(ClubFeedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdsUIMapper());
  }

  public static AdsMapperFactory create(ClubFeedModule module) {
    return new AdsMapperFactory(module);
  }

  @Override
  public AdsBookmakersListMapper get() {
    return provideAdsMapper(module);
  }
}
