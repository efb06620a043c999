/*
 * Static setters for ClubFeedPostsFragment: the first Lazy becomes viewModelFactory and the second
 * becomes adsDelegatesProvider, assigned directly with no checks.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts;

public abstract class ClubFeedPostsFragmentInjector {
  public static void injectViewModelFactory(ClubFeedPostsFragment clubFeedPostsFragment,
      dagger.Lazy viewModelFactory) {
    clubFeedPostsFragment.viewModelFactory = viewModelFactory;
  }

  public static void injectDispatchingAndroidInjector(ClubFeedPostsFragment clubFeedPostsFragment,
      dagger.Lazy dispatchingAndroidInjector) {
    clubFeedPostsFragment.adsDelegatesProvider = dispatchingAndroidInjector;
  }
}
