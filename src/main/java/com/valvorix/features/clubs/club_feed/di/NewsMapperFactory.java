/*
 * Dagger factory for ClubFeedNewsUiMapper with no inputs beyond the module: get() and
 * provideNewsMapper both call provideClubFeedNewsUIMapper and reject null through
 * checkNotNullFromProvides. The result is the type NewsStateFactory casts its provider result to.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsMapperFactory implements Factory {
  private final ClubFeedModule module;

  public NewsMapperFactory(ClubFeedModule module) {
    this.module = module;
  }

  public static NewsMapperFactory create(ClubFeedModule module) {
    return new NewsMapperFactory(module);
  }

  public static ClubFeedNewsUiMapper provideNewsMapper(ClubFeedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedNewsUIMapper());
  }

  @Override
  public ClubFeedNewsUiMapper get() {
    return provideNewsMapper(module);
  }
}
