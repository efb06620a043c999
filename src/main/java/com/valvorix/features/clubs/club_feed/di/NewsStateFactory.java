/*
 * Dagger factory for ClubFeedNewsStateReducer: get() takes a ClubFeedNewsUiMapper from its
 * provider, casts it and passes it to the module's provideClubFeedNewsStateMapper, throwing
 * NullPointerException via checkNotNullFromProvides on null.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsUiMapper;
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsStateFactory implements Factory {
  private final ClubFeedModule module;

  private final Provider mapperProvider;

  public NewsStateFactory(ClubFeedModule module, Provider mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static entry point for callers that already hold a mapper, so it skips the provider and the
   * cast entirely.
   */
  public static ClubFeedNewsStateReducer provideNewsState(ClubFeedModule instance,
      ClubFeedNewsUiMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedNewsStateMapper(mapper));
  }

  public static NewsStateFactory create(ClubFeedModule module, Provider mapperProvider) {
    return new NewsStateFactory(module, mapperProvider);
  }

  @Override
  public ClubFeedNewsStateReducer get() {
    return provideNewsState(module, (ClubFeedNewsUiMapper) mapperProvider.get());
  }
}
