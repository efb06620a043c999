/*
 * Function object that receives an id string and forwards it unchanged to the view model's
 * onLoadMoreRetryClick every time it is invoked.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel

internal class ClubMatchesFragmentInitRecyclerClosure1x8(
    private val viewModel: ClubMatchesViewModel,
) : (String) -> Unit {

    override fun invoke(id: String) {
        viewModel.onLoadMoreRetryClick(id)
    }
}
