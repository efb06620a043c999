/*
 * A single static setter that assigns the view-model factory to the fragment's field. It has no
 * checks, so null is stored as is and a second call replaces the first.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container;

import com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model.ClubMatchesContainerViewModelFactory;

/**
 * Static setter that writes straight into the fragment's field. The field must stay non-private
 * and this class must stay in the same package as the fragment.
 */
public abstract class ClubMatchesContainerFragmentInjector {
  public static void injectFactory(ClubMatchesContainerFragment clubMatchesContainerFragment,
      ClubMatchesContainerViewModelFactory viewModelFactory) {
    clubMatchesContainerFragment.viewModelFactory = viewModelFactory;
  }
}
