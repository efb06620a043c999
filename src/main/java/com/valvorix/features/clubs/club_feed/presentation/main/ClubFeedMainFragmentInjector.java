/*
 * Static setters that fill ClubFeedMainFragment's fields directly; parameter names differ from the
 * target fields, so go by each assignment rather than the method name.
 */
package com.valvorix.features.clubs.club_feed.presentation.main;

import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher;

public abstract class ClubFeedMainFragmentInjector {
  public static void injectViewModelFactory(ClubFeedMainFragment clubFeedMainFragment,
      dagger.Lazy viewModelFactory) {
    clubFeedMainFragment.viewModelFactory = viewModelFactory;
  }

  /**
   * The argument ends up in adsDelegatesProvider, not in a field named after the parameter.
   */
  public static void injectDispatchingAndroidInjector(ClubFeedMainFragment clubFeedMainFragment,
      dagger.Lazy dispatchingAndroidInjector) {
    clubFeedMainFragment.adsDelegatesProvider = dispatchingAndroidInjector;
  }

  /**
   * Stored in inAppRateUsUIController, typed as a RateUsDialogLauncher.
   */
  public static void injectRateUsInteractor(ClubFeedMainFragment clubFeedMainFragment,
      RateUsDialogLauncher rateUsInteractor) {
    clubFeedMainFragment.inAppRateUsUIController = rateUsInteractor;
  }
}
