/*
 * Static setters that write injected objects directly into a TagPersonStatisticsFragment's fields.
 * They assign package-visible fields, so they depend on the fragment sitting in this package.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person;

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModelFactory;

public abstract class PersonStatisticsInjector {
    /**
     * componentProvider is a raw dagger.Lazy, so the type of the stored object is not checked
     * here.
     */
    public static void injectAndroidInjector(TagPersonStatisticsFragment fragment, dagger.Lazy componentProvider) {
        fragment.componentProvider = componentProvider;
    }

    public static void injectViewModelFactory(TagPersonStatisticsFragment fragment, PersonStatisticsViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
