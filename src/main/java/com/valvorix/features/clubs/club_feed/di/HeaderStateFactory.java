/*
 * Dagger factory for ClubFeedHeaderStateReducer: each get() takes a MatchShortTeaserUIMapper from
 * its provider, casts it and passes it to the module's provideClubFeedHeaderStateMapper.
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HeaderStateFactory implements Factory {
  private final ClubFeedModule module;

  /**
   * Expected to yield MatchShortTeaserUIMapper, the type MatchTeaserMapperFactory produces; any
   * other type fails the cast in get().
   */
  private final Provider mapperProvider;

  public HeaderStateFactory(ClubFeedModule module, Provider mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static ClubFeedHeaderStateReducer provideHeaderState(ClubFeedModule instance,
      MatchShortTeaserUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedHeaderStateMapper(mapper));
  }

  public static HeaderStateFactory create(ClubFeedModule module, Provider mapperProvider) {
    return new HeaderStateFactory(module, mapperProvider);
  }

  @Override
  public ClubFeedHeaderStateReducer get() {
    return provideHeaderState(module, (MatchShortTeaserUIMapper) mapperProvider.get());
  }
}
