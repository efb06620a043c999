/*
 * Static helper that stores a lazily resolved ViewModelProvider.Factory on a SearchFragment; it
 * has to run before the fragment first reads factoryCreator.
 */
package com.example.feature_search.presentation.screen;

import androidx.lifecycle.ViewModelProvider;
import dagger.Lazy;

/**
 * Field injection helper for SearchFragment; it assigns the field directly, so the field must stay
 * non-private.
 */
public abstract class SearchFragmentInjector {
    public static void injectViewModel(SearchFragment instance, Lazy<ViewModelProvider.Factory> factoryCreator) {
        instance.factoryCreator = factoryCreator;
    }
}
