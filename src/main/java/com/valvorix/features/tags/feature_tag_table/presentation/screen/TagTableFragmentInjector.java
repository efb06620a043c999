/*
 * Stores a Dagger Lazy in the fragment's viewModelFactory field; the factory is built on its first
 * get().
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen;

import dagger.Lazy;

public abstract class TagTableFragmentInjector {

    public static void injectViewModelFactory(TableFragment fragment, Lazy viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
