/*
 * Function object for click handling that forwards each call, taking no arguments, straight to the
 * view model's onNextRoundClick handler.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel

internal class ClubMatchesFragmentInitRecyclerClosure1x16(
    private val viewModel: ClubMatchesViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onNextRoundClick()
    }
}
