/*
 * Static member-injection helper that writes the given view-model factory into the fragment's
 * package-visible field, replacing any earlier value.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen;

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModelFactory;

public abstract class SquadFragmentInjector {
    public static void injectViewModel(SquadFragment fragment, SquadViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
