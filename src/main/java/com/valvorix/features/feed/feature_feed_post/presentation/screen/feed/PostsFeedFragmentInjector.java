/*
 * Static helpers that write Lazy dependencies directly into three PostsFeedFragment fields; each
 * call simply overwrites its field.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed;

import dagger.Lazy;

public abstract class PostsFeedFragmentInjector {
    /**
     * The argument is stored in adsDelegatesProvider.
     */
    public static void injectPostsInjector(PostsFeedFragment postsFeedFragment, Lazy adsDelegatesProvider) {
        postsFeedFragment.adsDelegatesProvider = adsDelegatesProvider;
    }

    /**
     * The argument is stored in screensCounter.
     */
    public static void injectFeedAdapter(PostsFeedFragment postsFeedFragment, Lazy screensCounter) {
        postsFeedFragment.screensCounter = screensCounter;
    }

    public static void injectFeedViewModel(PostsFeedFragment postsFeedFragment, Lazy viewModelFactory) {
        postsFeedFragment.viewModelFactory = viewModelFactory;
    }
}
