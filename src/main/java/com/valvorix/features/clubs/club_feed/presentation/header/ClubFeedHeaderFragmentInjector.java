/*
 * Single static setter that stores a lazy handle in ClubFeedHeaderFragment's viewModelFactory
 * field, whatever the parameter is called.
 */
package com.valvorix.features.clubs.club_feed.presentation.header;

public abstract class ClubFeedHeaderFragmentInjector {
  public static void injectDispatchingAndroidInjector(ClubFeedHeaderFragment clubFeedHeaderFragment,
      dagger.Lazy dispatchingAndroidInjector) {
    clubFeedHeaderFragment.viewModelFactory = dispatchingAndroidInjector;
  }
}
