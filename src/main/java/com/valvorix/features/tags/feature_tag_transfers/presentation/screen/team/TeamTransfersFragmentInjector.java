/*
 * Static helpers that assign a TeamTransfersFilterUIController and a
 * TagTeamTransfersViewModelFactory directly to a TagTeamTransfersFragment's fields. Each does a
 * single assignment with no null check, so the two can run in either order.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team;

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModelFactory;

public abstract class TeamTransfersFragmentInjector {
    public static void injectFilterController(
            TagTeamTransfersFragment instance,
            TeamTransfersFilterUIController filterController) {
        instance.filterController = filterController;
    }

    public static void injectViewModel(
            TagTeamTransfersFragment instance,
            TagTeamTransfersViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
