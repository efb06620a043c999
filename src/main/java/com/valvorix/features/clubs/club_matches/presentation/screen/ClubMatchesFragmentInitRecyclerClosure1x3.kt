/*
 * Function object taking no arguments that asks the view model to load more matches through
 * loadMoreMatches each time it runs.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel

internal class ClubMatchesFragmentInitRecyclerClosure1x3(
    private val viewModel: ClubMatchesViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.loadMoreMatches()
    }
}
