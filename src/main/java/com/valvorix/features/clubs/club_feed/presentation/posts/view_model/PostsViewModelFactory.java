/*
 * Dagger factory for ClubFeedPostsViewModelFactory. It stores sixteen providers and get() hands
 * them unopened, in one fixed order, through newInstance to the product's constructor, so no
 * dependency value is obtained here. create builds this Dagger factory itself and newInstance
 * builds the product without one; all three take the same sixteen providers in the same order. The
 * fields are final and written once, so repeated get() calls all see the same providers.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ClubFeedPostsViewModelFactory from the component's providers; each get() makes a new factory.
 */
public final class PostsViewModelFactory implements Factory<ClubFeedPostsViewModelFactory> {
  /**
   * Position 1 of 16 in every parameter list in this class; each field keeps its declared
   * position, which must match the parameter of ClubFeedPostsViewModelFactory it feeds.
   */
  private final Provider stateReducerProvider;

  /**
   * Positions 2 and 3, this field and the next, are adjacent providers of the same raw type, so
   * swapping them would compile and give the product each one in the other's place.
   */
  private final Provider getTagPostsInteractorProvider;

  private final Provider getTagPopularPostsInteractorProvider;

  /**
   * Position 4 of 16; here the navigator comes before analytics, unlike in MainViewModelFactory,
   * so parameter lists cannot be copied between the two factories.
   */
  private final Provider appNavigatorProvider;

  private final Provider analyticsTrackerProvider;

  private final Provider complaintsInteractorProvider;

  private final Provider adsManagerProvider;

  private final Provider screensCounterProvider;

  private final Provider eventMediatorProvider;

  /**
   * Position 10 of 16; the positions between the ones noted follow the declaration order of these
   * fields.
   */
  private final Provider getHeaderBannerAdInteractorProvider;

  private final Provider addReactionsToContentInteractorProvider;

  /**
   * Positions 12 and 13, this field and the next, are adjacent and of the same raw type, so a swap
   * here would also compile unnoticed.
   */
  private final Provider permanentlyBanUserInteractorProvider;

  private final Provider temporaryBanUserInteractorProvider;

  private final Provider deleteUserPostInteractorProvider;

  private final Provider getCurrentUserInfoInteractorProvider;

  /**
   * Position 16 of 16, the last argument in every list.
   */
  private final Provider authorizedStatusInteractorProvider;

  /**
   * Raw Provider parameters let any provider fit any slot, so this order, the order in get(),
   * create and newInstance, and the constructor of ClubFeedPostsViewModelFactory must change
   * together; a mismatch compiles and wires the wrong dependency.
   */
  public PostsViewModelFactory(Provider stateReducerProvider, Provider getTagPostsInteractorProvider, Provider getTagPopularPostsInteractorProvider, Provider appNavigatorProvider, Provider analyticsTrackerProvider, Provider complaintsInteractorProvider, Provider adsManagerProvider, Provider screensCounterProvider, Provider eventMediatorProvider, Provider getHeaderBannerAdInteractorProvider, Provider addReactionsToContentInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider deleteUserPostInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider authorizedStatusInteractorProvider) {
    this.stateReducerProvider = stateReducerProvider;
    this.getTagPostsInteractorProvider = getTagPostsInteractorProvider;
    this.getTagPopularPostsInteractorProvider = getTagPopularPostsInteractorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.complaintsInteractorProvider = complaintsInteractorProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.screensCounterProvider = screensCounterProvider;
    this.eventMediatorProvider = eventMediatorProvider;
    this.getHeaderBannerAdInteractorProvider = getHeaderBannerAdInteractorProvider;
    this.addReactionsToContentInteractorProvider = addReactionsToContentInteractorProvider;
    this.permanentlyBanUserInteractorProvider = permanentlyBanUserInteractorProvider;
    this.temporaryBanUserInteractorProvider = temporaryBanUserInteractorProvider;
    this.deleteUserPostInteractorProvider = deleteUserPostInteractorProvider;
    this.getCurrentUserInfoInteractorProvider = getCurrentUserInfoInteractorProvider;
    this.authorizedStatusInteractorProvider = authorizedStatusInteractorProvider;
  }

  @Override
  public ClubFeedPostsViewModelFactory get() {
    // No provider is opened here, so each provider's value is produced only when the built factory
    // asks for it.
    return newInstance(stateReducerProvider, getTagPostsInteractorProvider, getTagPopularPostsInteractorProvider, appNavigatorProvider, analyticsTrackerProvider, complaintsInteractorProvider, adsManagerProvider, screensCounterProvider, eventMediatorProvider, getHeaderBannerAdInteractorProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, deleteUserPostInteractorProvider, getCurrentUserInfoInteractorProvider, authorizedStatusInteractorProvider);
  }

  /**
   * Static counterpart of the constructor; it adds no checks, so null providers pass straight
   * through.
   */
  public static PostsViewModelFactory create(Provider stateReducerProvider, Provider getTagPostsInteractorProvider, Provider getTagPopularPostsInteractorProvider, Provider appNavigatorProvider, Provider analyticsTrackerProvider, Provider complaintsInteractorProvider, Provider adsManagerProvider, Provider screensCounterProvider, Provider eventMediatorProvider, Provider getHeaderBannerAdInteractorProvider, Provider addReactionsToContentInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider deleteUserPostInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider authorizedStatusInteractorProvider) {
    return new PostsViewModelFactory(stateReducerProvider, getTagPostsInteractorProvider, getTagPopularPostsInteractorProvider, appNavigatorProvider, analyticsTrackerProvider, complaintsInteractorProvider, adsManagerProvider, screensCounterProvider, eventMediatorProvider, getHeaderBannerAdInteractorProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, deleteUserPostInteractorProvider, getCurrentUserInfoInteractorProvider, authorizedStatusInteractorProvider);
  }

  /**
   * Builds the product directly from providers, without this Dagger factory; get() relies on it,
   * so a change to the product's constructor must be mirrored here.
   */
  public static ClubFeedPostsViewModelFactory newInstance(Provider stateReducerProvider, Provider getTagPostsInteractorProvider, Provider getTagPopularPostsInteractorProvider, Provider appNavigatorProvider, Provider analyticsTrackerProvider, Provider complaintsInteractorProvider, Provider adsManagerProvider, Provider screensCounterProvider, Provider eventMediatorProvider, Provider getHeaderBannerAdInteractorProvider, Provider addReactionsToContentInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider deleteUserPostInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider authorizedStatusInteractorProvider) {
    return new ClubFeedPostsViewModelFactory(stateReducerProvider, getTagPostsInteractorProvider, getTagPopularPostsInteractorProvider, appNavigatorProvider, analyticsTrackerProvider, complaintsInteractorProvider, adsManagerProvider, screensCounterProvider, eventMediatorProvider, getHeaderBannerAdInteractorProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, deleteUserPostInteractorProvider, getCurrentUserInfoInteractorProvider, authorizedStatusInteractorProvider);
  }
}
