/*
 * Assigns the given view model factory straight into the fragment's non-private viewModelFactory
 * field, so the fragment needs no setter for it.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen;

import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory;

public abstract class ClubAppTeamViewModelBinder {
    public static void injectViewModel(ClubAppTeamFragment fragment, ClubAppTeamViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
