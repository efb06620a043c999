/*
 * Assigns the person header fragment's viewModelFactory field directly. The fragment field must be
 * reachable from this package, and this must run before the fragment reads it.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person;

import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model.TagsPersonHeaderViewModelFactory;

public abstract class TagsPersonHeaderFragmentInjector {
    public static void injectViewModel(TagsPersonHeaderFragment instance, TagsPersonHeaderViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
