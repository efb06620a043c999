/*
 * Static helpers that assign Lazy dependencies directly into PostsContainerFragment fields, so
 * those fields must be visible from this package.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container;

import dagger.Lazy;

public abstract class PostsContainerFragmentInjector {
    /**
     * Stores the given Lazy in the fragment's screensCounter field.
     */
    public static void injectChildInjector(PostsContainerFragment postsContainerFragment, Lazy childInjector) {
        postsContainerFragment.screensCounter = childInjector;
    }

    public static void injectViewModelFactory(PostsContainerFragment postsContainerFragment, Lazy viewModelFactory) {
        postsContainerFragment.viewModelFactory = viewModelFactory;
    }
}
