/*
 * Static setters for ClubFeedNewsFragment: one Lazy goes to viewModelFactory and the other to
 * adsDelegatesProvider, each assigned as given without checks.
 */
package com.valvorix.features.clubs.club_feed.presentation.news;

public abstract class ClubFeedNewsFragmentInjector {
  public static void injectViewModelFactory(ClubFeedNewsFragment clubFeedNewsFragment,
      dagger.Lazy viewModelFactory) {
    clubFeedNewsFragment.viewModelFactory = viewModelFactory;
  }

  public static void injectDispatchingAndroidInjector(ClubFeedNewsFragment clubFeedNewsFragment,
      dagger.Lazy dispatchingAndroidInjector) {
    clubFeedNewsFragment.adsDelegatesProvider = dispatchingAndroidInjector;
  }
}
