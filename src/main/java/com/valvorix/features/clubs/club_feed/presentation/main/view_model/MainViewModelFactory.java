/*
 * Dagger factory for ClubFeedMainViewModelFactory. It stores twenty providers, and get() passes
 * them unopened, in one fixed order, through newInstance to the constructor of
 * ClubFeedMainViewModelFactory, so no dependency value is obtained here. create builds this Dagger
 * factory itself and newInstance builds the product without one; both take the same twenty
 * providers in the same order as the constructor. The only state is the set of final fields
 * written once in the constructor, so repeated get() calls all see the same providers.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ClubFeedMainViewModelFactory from the component's providers; each get() makes a new factory.
 */
public final class MainViewModelFactory implements Factory<ClubFeedMainViewModelFactory> {
  /**
   * Position 1 of 20 in every parameter list in this class; each field keeps the same position
   * throughout, and that position must match the parameter of ClubFeedMainViewModelFactory it
   * feeds.
   */
  private final Provider stateReducerProvider;

  private final Provider getTagMainFeedInteractorProvider;

  /**
   * Position 3 of 20; this and rateUsAnalyticsTrackerProvider at position 14 are both raw
   * Providers, so passing one in the other's slot would compile.
   */
  private final Provider analyticsTrackerProvider;

  private final Provider complaintsInteractorProvider;

  private final Provider getHeaderBannerAdInteractorProvider;

  private final Provider getBookmakersWidgetAdInteractorProvider;

  /**
   * Position 7 of 20; the positions between the ones noted follow the declaration order of these
   * fields.
   */
  private final Provider appNavigatorProvider;

  private final Provider eventMediatorProvider;

  private final Provider adsManagerProvider;

  private final Provider screensCounterProvider;

  private final Provider checkShouldRateUsBannerShowInteractorProvider;

  /**
   * Position 12 of 20; the name is used exactly as it appears in every parameter list, so a rename
   * must change every list together.
   */
  private final Provider setRateUsReuestedInteractorProvider;

  private final Provider setRateUsBannerClosedInteractorProvider;

  private final Provider rateUsAnalyticsTrackerProvider;

  private final Provider addReactionsToContentInteractorProvider;

  /**
   * Positions 16 and 17, this field and the next, are adjacent and of the same raw type, so
   * swapping them would compile unnoticed.
   */
  private final Provider permanentlyBanUserInteractorProvider;

  private final Provider temporaryBanUserInteractorProvider;

  private final Provider deleteUserPostInteractorProvider;

  private final Provider getCurrentUserInfoInteractorProvider;

  /**
   * Position 20 of 20, the last argument in every list.
   */
  private final Provider authorizedStatusInteractorProvider;

  /**
   * Parameters are raw Provider types, so the compiler accepts any provider in any slot; swapping
   * two arguments here compiles and wires the wrong dependency into the built factory. Keep this
   * order identical to get(), create and newInstance.
   */
  public MainViewModelFactory(Provider stateReducerProvider, Provider getTagMainFeedInteractorProvider, Provider analyticsTrackerProvider, Provider complaintsInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider getBookmakersWidgetAdInteractorProvider, Provider appNavigatorProvider, Provider eventMediatorProvider, Provider adsManagerProvider, Provider screensCounterProvider, Provider checkShouldRateUsBannerShowInteractorProvider, Provider setRateUsReuestedInteractorProvider, Provider setRateUsBannerClosedInteractorProvider, Provider rateUsAnalyticsTrackerProvider, Provider addReactionsToContentInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider deleteUserPostInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider authorizedStatusInteractorProvider) {
    this.stateReducerProvider = stateReducerProvider;
    this.getTagMainFeedInteractorProvider = getTagMainFeedInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.complaintsInteractorProvider = complaintsInteractorProvider;
    this.getHeaderBannerAdInteractorProvider = getHeaderBannerAdInteractorProvider;
    this.getBookmakersWidgetAdInteractorProvider = getBookmakersWidgetAdInteractorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.eventMediatorProvider = eventMediatorProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.screensCounterProvider = screensCounterProvider;
    this.checkShouldRateUsBannerShowInteractorProvider = checkShouldRateUsBannerShowInteractorProvider;
    this.setRateUsReuestedInteractorProvider = setRateUsReuestedInteractorProvider;
    this.setRateUsBannerClosedInteractorProvider = setRateUsBannerClosedInteractorProvider;
    this.rateUsAnalyticsTrackerProvider = rateUsAnalyticsTrackerProvider;
    this.addReactionsToContentInteractorProvider = addReactionsToContentInteractorProvider;
    this.permanentlyBanUserInteractorProvider = permanentlyBanUserInteractorProvider;
    this.temporaryBanUserInteractorProvider = temporaryBanUserInteractorProvider;
    this.deleteUserPostInteractorProvider = deleteUserPostInteractorProvider;
    this.getCurrentUserInfoInteractorProvider = getCurrentUserInfoInteractorProvider;
    this.authorizedStatusInteractorProvider = authorizedStatusInteractorProvider;
  }

  @Override
  public ClubFeedMainViewModelFactory get() {
    // No provider is opened here, so a provider's value is produced only when the built factory
    // asks for it, and every call hands out the same provider objects.
    return newInstance(stateReducerProvider, getTagMainFeedInteractorProvider, analyticsTrackerProvider, complaintsInteractorProvider, getHeaderBannerAdInteractorProvider, getBookmakersWidgetAdInteractorProvider, appNavigatorProvider, eventMediatorProvider, adsManagerProvider, screensCounterProvider, checkShouldRateUsBannerShowInteractorProvider, setRateUsReuestedInteractorProvider, setRateUsBannerClosedInteractorProvider, rateUsAnalyticsTrackerProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, deleteUserPostInteractorProvider, getCurrentUserInfoInteractorProvider, authorizedStatusInteractorProvider);
  }

  /**
   * Static counterpart of the constructor; it adds no checks and no defaults, so null providers
   * pass straight through.
   */
  public static MainViewModelFactory create(Provider stateReducerProvider, Provider getTagMainFeedInteractorProvider, Provider analyticsTrackerProvider, Provider complaintsInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider getBookmakersWidgetAdInteractorProvider, Provider appNavigatorProvider, Provider eventMediatorProvider, Provider adsManagerProvider, Provider screensCounterProvider, Provider checkShouldRateUsBannerShowInteractorProvider, Provider setRateUsReuestedInteractorProvider, Provider setRateUsBannerClosedInteractorProvider, Provider rateUsAnalyticsTrackerProvider, Provider addReactionsToContentInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider deleteUserPostInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider authorizedStatusInteractorProvider) {
    return new MainViewModelFactory(stateReducerProvider, getTagMainFeedInteractorProvider, analyticsTrackerProvider, complaintsInteractorProvider, getHeaderBannerAdInteractorProvider, getBookmakersWidgetAdInteractorProvider, appNavigatorProvider, eventMediatorProvider, adsManagerProvider, screensCounterProvider, checkShouldRateUsBannerShowInteractorProvider, setRateUsReuestedInteractorProvider, setRateUsBannerClosedInteractorProvider, rateUsAnalyticsTrackerProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, deleteUserPostInteractorProvider, getCurrentUserInfoInteractorProvider, authorizedStatusInteractorProvider);
  }

  /**
   * Builds the product directly from providers, without this Dagger factory; get() relies on it,
   * so a change to the product's constructor must be mirrored here.
   */
  public static ClubFeedMainViewModelFactory newInstance(Provider stateReducerProvider, Provider getTagMainFeedInteractorProvider, Provider analyticsTrackerProvider, Provider complaintsInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider getBookmakersWidgetAdInteractorProvider, Provider appNavigatorProvider, Provider eventMediatorProvider, Provider adsManagerProvider, Provider screensCounterProvider, Provider checkShouldRateUsBannerShowInteractorProvider, Provider setRateUsReuestedInteractorProvider, Provider setRateUsBannerClosedInteractorProvider, Provider rateUsAnalyticsTrackerProvider, Provider addReactionsToContentInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider deleteUserPostInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider authorizedStatusInteractorProvider) {
    return new ClubFeedMainViewModelFactory(stateReducerProvider, getTagMainFeedInteractorProvider, analyticsTrackerProvider, complaintsInteractorProvider, getHeaderBannerAdInteractorProvider, getBookmakersWidgetAdInteractorProvider, appNavigatorProvider, eventMediatorProvider, adsManagerProvider, screensCounterProvider, checkShouldRateUsBannerShowInteractorProvider, setRateUsReuestedInteractorProvider, setRateUsBannerClosedInteractorProvider, rateUsAnalyticsTrackerProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, deleteUserPostInteractorProvider, getCurrentUserInfoInteractorProvider, authorizedStatusInteractorProvider);
  }
}
