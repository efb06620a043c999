/*
 * Function object that receives an ad URL string and forwards it unchanged to the view model's
 * adClick on every invocation.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel

internal class ClubMatchesFragmentInitRecyclerClosure1x4(
    private val viewModel: ClubMatchesViewModel,
) : (String) -> Unit {

    override fun invoke(adUrl: String) {
        viewModel.adClick(adUrl)
    }
}
