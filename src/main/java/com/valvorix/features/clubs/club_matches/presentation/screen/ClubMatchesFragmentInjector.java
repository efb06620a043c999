/*
 * Static setters that write dependencies into a ClubMatchesFragment's fields. Each one only
 * assigns, so a second call keeps the later value.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen;

import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModelFactory;
import dagger.Lazy;

/**
 * Static setters that write straight into the fragment's fields. Those fields must stay
 * non-private and this class must stay in the same package as the fragment.
 */
public abstract class ClubMatchesFragmentInjector {
  public static void injectViewModelFactory(ClubMatchesFragment clubMatchesFragment,
      ClubMatchesViewModelFactory viewModelFactory) {
    clubMatchesFragment.viewModelFactory = viewModelFactory;
  }

  /**
   * The factory arrives wrapped in Dagger's Lazy, so it is created on the first get() and the same
   * instance is returned after that.
   */
  public static void injectAdsDelegatesProvider(ClubMatchesFragment clubMatchesFragment,
      Lazy<AdsDelegateFactory> adsDelegatesProvider) {
    clubMatchesFragment.adsDelegatesProvider = adsDelegatesProvider;
  }
}
