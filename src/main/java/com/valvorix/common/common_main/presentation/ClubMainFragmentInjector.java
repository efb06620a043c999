/*
 * Static setters that write injected dependencies straight into BaseClubMainFragment's fields, one
 * setter per field, so those fields must be reachable from this package. Two of them take dagger
 * Lazy wrappers. As a result, the ad manager and the view model factory are created only when the
 * fragment first calls get, and the same instance is then reused.
 */
package com.valvorix.common.common_main.presentation;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_main.presentation.control.AppTypeControl;
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager;
import dagger.Lazy;

/**
 * Field setters for BaseClubMainFragment, as DaggerCommonMainComponent calls them.
 */
public abstract class ClubMainFragmentInjector {
  public static void injectInitialItemsCreator(BaseClubMainFragment instance,
      InitialItemsCreator initialItemsCreator) {
    instance.initialItemsCreator = initialItemsCreator;
  }

  public static void injectAppTypeControl(BaseClubMainFragment instance,
      AppTypeControl bottomNavigationContextMenuController) {
    instance.bottomNavigationContextMenuController = bottomNavigationContextMenuController;
  }

  public static void injectControl(BaseClubMainFragment instance,
      Lazy<InterstitialAdManager> interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  public static void injectViewModel(BaseClubMainFragment instance,
      Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
