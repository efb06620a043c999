/*
 * Static setters that write dependencies straight into a MainFeedFragment's fields, bypassing any
 * constructor; each call overwrites whatever value the field held before.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen;

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModelFactory;

/**
 * Инжекция зависимостей MainFeedFragment
 */
public abstract class MainFeedFragmentInjector {
    
    public static void injectAndroidInjector(MainFeedFragment instance, dagger.Lazy androidInjector) {
        // Stores the Lazy wrapper itself, not an already resolved instance.
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModelFactory(MainFeedFragment instance, MainFeedViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
