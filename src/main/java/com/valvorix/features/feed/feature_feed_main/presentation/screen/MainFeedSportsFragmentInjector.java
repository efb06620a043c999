/*
 * Static helpers that each write one value into a field of MainFeedSportsFragment. Three of the
 * four take a dagger.Lazy, so those dependencies are created only on the fragment's first get()
 * and reused afterwards. The assignment, not the method name, shows which field is set.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen;

import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher;

public abstract class MainFeedSportsFragmentInjector {
    public static void injectPresenter(MainFeedSportsFragment instance, dagger.Lazy adsDelegatesProvider) {
        instance.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectRateUsAnalytics(MainFeedSportsFragment instance, RateUsDialogLauncher inAppRateUsUIController) {
        instance.inAppRateUsUIController = inAppRateUsUIController;
    }

    /**
     * Assigns the screensCounter field.
     */
    public static void injectViewModel(MainFeedSportsFragment instance, dagger.Lazy screensCounter) {
        instance.screensCounter = screensCounter;
    }

    public static void injectFeedSettings(MainFeedSportsFragment instance, dagger.Lazy viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
