/*
 * Function object taking no arguments that triggers the view model's onReloadRetryClick on every
 * call, keeping nothing between calls.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel

internal class ClubMatchesFragmentInitRecyclerClosure1x6(
    private val viewModel: ClubMatchesViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onReloadRetryClick()
    }
}
