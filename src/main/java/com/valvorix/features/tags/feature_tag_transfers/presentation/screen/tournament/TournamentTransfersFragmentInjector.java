/*
 * Static helpers that write a TournamentTransfersFilterUIController and a
 * TagTournamentTransfersViewModelFactory straight into a TagTournamentTransfersFragment's fields.
 * Each is one plain assignment with no null check, and neither depends on the other having run
 * first.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament;

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model.TagTournamentTransfersViewModelFactory;

public abstract class TournamentTransfersFragmentInjector {
    public static void injectFilterController(TagTournamentTransfersFragment instance,
                                              TournamentTransfersFilterUIController filterController) {
        instance.filterController = filterController;
    }

    public static void injectViewModel(TagTournamentTransfersFragment instance,
            TagTournamentTransfersViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
