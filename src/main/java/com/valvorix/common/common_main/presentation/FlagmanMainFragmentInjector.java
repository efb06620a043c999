/*
 * Static setters that write BaseFlagmanMainFragment's fields directly. Both values arrive as
 * dagger Lazy, so the ad manager and the view model factory are built only on the first get call
 * and then reused.
 */
package com.valvorix.common.common_main.presentation;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager;
import dagger.Lazy;

/**
 * Field setters for BaseFlagmanMainFragment, as DaggerCommonMainComponent calls them.
 */
public abstract class FlagmanMainFragmentInjector {
  public static void injectControl(BaseFlagmanMainFragment instance,
      Lazy<InterstitialAdManager> interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  public static void injectViewModel(BaseFlagmanMainFragment instance,
      Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
