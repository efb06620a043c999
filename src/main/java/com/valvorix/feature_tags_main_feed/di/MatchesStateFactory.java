/*
 * Dagger factory producing MatchesState. Each get() takes a MatchTeaserMapper from its provider
 * and hands it to the module's provideTeaserMatchesInjector.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.MatchesState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesStateFactory implements Factory<MatchesState> {
  private final MainFeedModule component;

  /**
   * The mapper is resolved on each get() rather than at construction, so building the factory
   * never creates a mapper.
   */
  private final Provider<MatchTeaserMapper> providerProvider;

  public MatchesStateFactory(MainFeedModule component, Provider<MatchTeaserMapper> providerProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
  }

  @Override
  public MatchesState get() {
    return provideMatchesState(component, providerProvider.get());
  }

  public static MatchesStateFactory create(MainFeedModule component,
      Provider<MatchTeaserMapper> providerProvider) {
    return new MatchesStateFactory(component, providerProvider);
  }

  public static MatchesState provideMatchesState(MainFeedModule component,
      MatchTeaserMapper provider) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null, so
    // get either returns a non-null MatchesState or fails.
    return Preconditions.checkNotNullFromProvides(component.provideTeaserMatchesInjector(provider));
  }
}
