/*
 * Static setters that assign a view-model factory and a lazy ads delegate source directly onto a
 * CareerFragment's fields.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen;

import com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model.CareerViewModelFactory;
import dagger.Lazy;

public abstract class CareerFragmentMembersInjector {

    public static void injectViewModelFactory(CareerFragment instance, CareerViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }

    /**
     * The Lazy is stored as is, so nothing behind it is created until the fragment first calls get
     * on it.
     */
    public static void injectAdsDelegateFactory(CareerFragment instance, Lazy creator) {
        instance.adsDelegatesProvider = creator;
    }
}
