/*
 * Dagger factory for ClubFeedNewsViewModelFactory: it keeps eight providers and passes them
 * unopened, in declaration order, to the product's constructor through newInstance, so no
 * dependency value is obtained here. create builds this Dagger factory and newInstance builds the
 * product without it; both mirror the constructor's parameter order.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ClubFeedNewsViewModelFactory from the component's providers; each get() makes a new factory.
 */
public final class NewsViewModelFactory implements Factory<ClubFeedNewsViewModelFactory> {
  /**
   * Position 1 of 8 in every parameter list; each field keeps its declared position.
   */
  private final Provider stateReducerProvider;

  private final Provider getFootballNewsInteractorProvider;

  private final Provider analyticsTrackerProvider;

  private final Provider appNavigatorProvider;

  private final Provider getHeaderBannerAdInteractorProvider;

  private final Provider adsManagerProvider;

  private final Provider eventMediatorProvider;

  private final Provider screensCounterProvider;

  /**
   * Raw Provider parameters let any provider fit any slot, so the order here, in get(), create and
   * newInstance, and in the constructor of ClubFeedNewsViewModelFactory must stay the same; a swap
   * compiles and wires the wrong dependency.
   */
  public NewsViewModelFactory(Provider stateReducerProvider, Provider getFootballNewsInteractorProvider, Provider analyticsTrackerProvider, Provider appNavigatorProvider, Provider getHeaderBannerAdInteractorProvider, Provider adsManagerProvider, Provider eventMediatorProvider, Provider screensCounterProvider) {
    this.stateReducerProvider = stateReducerProvider;
    this.getFootballNewsInteractorProvider = getFootballNewsInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.getHeaderBannerAdInteractorProvider = getHeaderBannerAdInteractorProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.eventMediatorProvider = eventMediatorProvider;
    this.screensCounterProvider = screensCounterProvider;
  }

  @Override
  public ClubFeedNewsViewModelFactory get() {
    // Every call shares the same provider objects with the factories made before it; whatever they
    // yield is obtained later by the built factory.
    return newInstance(stateReducerProvider, getFootballNewsInteractorProvider, analyticsTrackerProvider, appNavigatorProvider, getHeaderBannerAdInteractorProvider, adsManagerProvider, eventMediatorProvider, screensCounterProvider);
  }

  public static NewsViewModelFactory create(Provider stateReducerProvider, Provider getFootballNewsInteractorProvider, Provider analyticsTrackerProvider, Provider appNavigatorProvider, Provider getHeaderBannerAdInteractorProvider, Provider adsManagerProvider, Provider eventMediatorProvider, Provider screensCounterProvider) {
    return new NewsViewModelFactory(stateReducerProvider, getFootballNewsInteractorProvider, analyticsTrackerProvider, appNavigatorProvider, getHeaderBannerAdInteractorProvider, adsManagerProvider, eventMediatorProvider, screensCounterProvider);
  }

  /**
   * No null checks: a null provider is passed straight into the product.
   */
  public static ClubFeedNewsViewModelFactory newInstance(Provider stateReducerProvider, Provider getFootballNewsInteractorProvider, Provider analyticsTrackerProvider, Provider appNavigatorProvider, Provider getHeaderBannerAdInteractorProvider, Provider adsManagerProvider, Provider eventMediatorProvider, Provider screensCounterProvider) {
    return new ClubFeedNewsViewModelFactory(stateReducerProvider, getFootballNewsInteractorProvider, analyticsTrackerProvider, appNavigatorProvider, getHeaderBannerAdInteractorProvider, adsManagerProvider, eventMediatorProvider, screensCounterProvider);
  }
}
