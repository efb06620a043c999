/*
 * Writes dependencies straight into package-visible fields of ClubFeedContainerFragment, one
 * static method per field, with no checks; a later call for the same field overwrites the earlier
 * value.
 */
package com.valvorix.features.clubs.club_feed.presentation.container;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.features.clubs.club_feed.presentation.container.view_model.ClubFeedContainerViewModelFactory;

public abstract class ClubFeedContainerFragmentInjector {
  public static void injectViewModelFactory(ClubFeedContainerFragment clubFeedContainerFragment,
      ClubFeedContainerViewModelFactory viewModelFactory) {
    clubFeedContainerFragment.viewModelFactory = viewModelFactory;
  }

  public static void injectAppTypeHolder(ClubFeedContainerFragment clubFeedContainerFragment,
      AppTypeHolder appTypeHolder) {
    clubFeedContainerFragment.appTypeHolder = appTypeHolder;
  }

  /**
   * The Lazy is stored as given, so whatever it wraps is built only when the fragment first calls
   * get on it.
   */
  public static void injectDispatchingAndroidInjector(ClubFeedContainerFragment clubFeedContainerFragment,
      dagger.Lazy dispatchingAndroidInjector) {
    clubFeedContainerFragment.injector = dispatchingAndroidInjector;
  }
}
