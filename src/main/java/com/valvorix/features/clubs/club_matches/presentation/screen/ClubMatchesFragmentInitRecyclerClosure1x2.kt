/*
 * Function object that receives a match id string and forwards it unchanged to the view model's
 * openMatch, once per invocation.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel

internal class ClubMatchesFragmentInitRecyclerClosure1x2(
    private val viewModel: ClubMatchesViewModel,
) : (String) -> Unit {

    override fun invoke(id: String) {
        viewModel.openMatch(id)
    }
}
