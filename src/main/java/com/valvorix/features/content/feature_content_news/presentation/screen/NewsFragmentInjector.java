/*
 * Static helpers that each write one dependency straight into a NewsFragment field, so those
 * fields must be visible to this package.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen;

import com.valvorix.core.core_ads.presentation.control.AdsWebController;
import dagger.Lazy;

public abstract class NewsFragmentInjector {
	/**
	 * Keeps the raw dagger Lazy itself; its object is built only when get() is first called.
	 */
	public static void injectController(NewsFragment instance, Lazy controller) {
		instance.adsDelegatesProvider = controller;
	}

	public static void injectAdsController(NewsFragment instance, AdsWebController adsController) {
		instance.adsDugoutViewController = adsController;
	}

	public static void injectViewModelFactory(NewsFragment instance, Lazy viewModelFactory) {
		instance.factoryCreator = viewModelFactory;
	}

	public static void injectRouter(NewsFragment instance, Lazy router) {
		instance.screensCounter = router;
	}
}
