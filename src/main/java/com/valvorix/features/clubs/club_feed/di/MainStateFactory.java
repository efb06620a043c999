/*
 * Dagger factory for ClubFeedMainStateReducer: get() takes a MainFeedUIMapper from its provider,
 * casts it and passes it to the module's provideClubFeedMainStateMapper, throwing
 * NullPointerException via checkNotNullFromProvides if that returns null.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.main.mapper.MainFeedUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainStateFactory implements Factory {
  private final ClubFeedModule module;

  /**
   * Read once per get(), so an unscoped provider may create a new mapper for each reducer.
   */
  private final Provider mapperProvider;

  public MainStateFactory(ClubFeedModule module, Provider mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static ClubFeedMainStateReducer provideMainState(ClubFeedModule instance, MainFeedUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedMainStateMapper(mapper));
  }

  public static MainStateFactory create(ClubFeedModule module, Provider mapperProvider) {
    return new MainStateFactory(module, mapperProvider);
  }

  @Override
  public ClubFeedMainStateReducer get() {
    return provideMainState(module, (MainFeedUIMapper) mapperProvider.get());
  }
}
