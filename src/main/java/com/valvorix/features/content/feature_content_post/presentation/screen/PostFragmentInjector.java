/*
 * Static setters that write values straight into PostFragment fields, one field per method, with
 * no null checks and no required order.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen;

import com.valvorix.core.core_ads.presentation.control.AdsWebController;
import dagger.Lazy;

public abstract class PostFragmentInjector {
    /**
     * Writes the Lazy to adsDelegatesProvider and leaves it unresolved until the fragment asks for
     * it.
     */
    public static void injectAndroidInjector(PostFragment postFragment, Lazy adsDelegatesProvider) {
        postFragment.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectAdsController(PostFragment postFragment, AdsWebController adsWebController) {
        postFragment.adsDugoutViewController = adsWebController;
    }

    public static void injectPresenter(PostFragment postFragment, Lazy screensCounter) {
        postFragment.screensCounter = screensCounter;
    }

    public static void injectRouter(PostFragment postFragment, Lazy viewModelFactory) {
        postFragment.viewModelFactory = viewModelFactory;
    }
}
