/*
 * Function object that receives an ad URL string and reports it through the view model's adShown
 * each time it is invoked.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel

internal class ClubMatchesFragmentInitRecyclerClosure1x5(
    private val viewModel: ClubMatchesViewModel,
) : (String) -> Unit {

    override fun invoke(adUrl: String) {
        viewModel.adShown(adUrl)
    }
}
