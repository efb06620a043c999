/*
 * Dagger factory for MainFeedUIMapper: get() asks its provider for an AdsBookmakersListMapper and
 * passes it to the module's provideClubFeedMainFeedUIMapper, and checkNotNullFromProvides rejects
 * a null result.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper;
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.MainFeedUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainMapperFactory implements Factory {
  private final ClubFeedModule module;

  /**
   * Cast to AdsBookmakersListMapper, the type AdsMapperFactory produces; the MainFeedUIMapper
   * built here is in turn the type MainStateFactory expects.
   */
  private final Provider adsMapperProvider;

  public MainMapperFactory(ClubFeedModule module, Provider adsMapperProvider) {
    this.module = module;
    this.adsMapperProvider = adsMapperProvider;
  }

  public static MainMapperFactory create(ClubFeedModule module, Provider adsMapperProvider) {
    return new MainMapperFactory(module, adsMapperProvider);
  }

  public static MainFeedUIMapper provideMainMapper(ClubFeedModule instance,
      AdsBookmakersListMapper adsMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedMainFeedUIMapper(adsMapper));
  }

  @Override
  public MainFeedUIMapper get() {
    return provideMainMapper(module, (AdsBookmakersListMapper) adsMapperProvider.get());
  }
}
