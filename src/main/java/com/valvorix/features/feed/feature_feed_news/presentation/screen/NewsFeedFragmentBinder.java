/*
 * Static setters that write injected objects straight into NewsFeedFragment's fields, one call per
 * field. The target fields don't follow the parameter names: for example, analyticsProvider is
 * stored in adsDelegatesProvider and viewModelProvider in screensCounter.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen;

import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicatorView;

import dagger.Lazy;

public abstract class NewsFeedFragmentBinder {
    /**
     * The Lazy is stored unresolved, so its value is built only when the fragment first calls get
     * on it.
     */
    public static void setAnalyticsProvider(NewsFeedFragment newsFeedFragment, Lazy analyticsProvider) {
        newsFeedFragment.adsDelegatesProvider = analyticsProvider;
    }

    public static void setViewModelProvider(NewsFeedFragment newsFeedFragment, Lazy viewModelProvider) {
        newsFeedFragment.screensCounter = viewModelProvider;
    }

    public static void setUpdateIndicator(NewsFeedFragment newsFeedFragment, UpdateIndicatorView updateIndicatorView) {
        newsFeedFragment.updateIndicatorUIController = updateIndicatorView;
    }

    public static void setViewModelFactory(NewsFeedFragment newsFeedFragment, NewsFeedViewModel.Factory factory) {
        newsFeedFragment.viewModelFactory = factory;
    }
}
