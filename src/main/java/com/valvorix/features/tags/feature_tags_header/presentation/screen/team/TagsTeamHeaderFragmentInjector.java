/*
 * Assigns the team header fragment's viewModelFactory field directly. The field must be reachable
 * from this package, and this must run before the fragment uses it.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team;

import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model.TagsTeamHeaderViewModelFactory;

public abstract class TagsTeamHeaderFragmentInjector {
    public static void injectViewModel(TagsTeamHeaderFragment instance, TagsTeamHeaderViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
