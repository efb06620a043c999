/*
 * Function object taking no arguments that passes each call on to the view model's
 * onMatchBettingOddsClick handler, holding no state of its own.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel

internal class ClubMatchesFragmentInitRecyclerClosure1x17(
    private val viewModel: ClubMatchesViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onMatchBettingOddsClick()
    }

}
