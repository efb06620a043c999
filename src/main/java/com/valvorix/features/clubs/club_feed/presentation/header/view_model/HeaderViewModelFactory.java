/*
 * Dagger factory for ClubFeedHeaderViewModelFactory that hands over its six providers as Provider
 * objects and never calls get() on any of them, so dependency values are obtained later by the
 * built factory. get() delegates to newInstance, and create is the static way to build this Dagger
 * factory itself.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ClubFeedHeaderViewModelFactory from the component's providers; each get() makes a new factory.
 */
public final class HeaderViewModelFactory implements Factory<ClubFeedHeaderViewModelFactory> {
  private final Provider stateReducerProvider;

  private final Provider appNavigatorProvider;

  private final Provider getTeamShortTeaserMatchesInteractorProvider;

  private final Provider analyticsTrackerProvider;

  private final Provider getTeaserAdInteractorProvider;

  private final Provider eventMediatorProvider;

  /**
   * The raw Provider parameters accept any provider in any slot, so the argument order here and in
   * newInstance is what keeps each dependency matched to the constructor of
   * ClubFeedHeaderViewModelFactory.
   */
  public HeaderViewModelFactory(Provider stateReducerProvider, Provider appNavigatorProvider, Provider getTeamShortTeaserMatchesInteractorProvider, Provider analyticsTrackerProvider, Provider getTeaserAdInteractorProvider, Provider eventMediatorProvider) {
    this.stateReducerProvider = stateReducerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.getTeamShortTeaserMatchesInteractorProvider = getTeamShortTeaserMatchesInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getTeaserAdInteractorProvider = getTeaserAdInteractorProvider;
    this.eventMediatorProvider = eventMediatorProvider;
  }

  @Override
  public ClubFeedHeaderViewModelFactory get() {
    // Every call shares the very same provider objects with the factories made before it.
    return newInstance(stateReducerProvider, appNavigatorProvider, getTeamShortTeaserMatchesInteractorProvider, analyticsTrackerProvider, getTeaserAdInteractorProvider, eventMediatorProvider);
  }

  /**
   * Equivalent to the constructor.
   */
  public static HeaderViewModelFactory create(Provider stateReducerProvider, Provider appNavigatorProvider, Provider getTeamShortTeaserMatchesInteractorProvider, Provider analyticsTrackerProvider, Provider getTeaserAdInteractorProvider, Provider eventMediatorProvider) {
    return new HeaderViewModelFactory(stateReducerProvider, appNavigatorProvider, getTeamShortTeaserMatchesInteractorProvider, analyticsTrackerProvider, getTeaserAdInteractorProvider, eventMediatorProvider);
  }

  /**
   * Usable without a Dagger factory instance; takes the same six providers in the same order as
   * create.
   */
  public static ClubFeedHeaderViewModelFactory newInstance(Provider stateReducerProvider, Provider appNavigatorProvider, Provider getTeamShortTeaserMatchesInteractorProvider, Provider analyticsTrackerProvider, Provider getTeaserAdInteractorProvider, Provider eventMediatorProvider) {
    return new ClubFeedHeaderViewModelFactory(stateReducerProvider, appNavigatorProvider, getTeamShortTeaserMatchesInteractorProvider, analyticsTrackerProvider, getTeaserAdInteractorProvider, eventMediatorProvider);
  }
}
