/*
 * Function object that receives a MatchTeaserUIModel and passes that same model, unmodified, to
 * the view model's onFavoriteClick, once for each invocation it gets.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel

internal class ClubMatchesFragmentInitRecyclerClosure1x9(
    private val viewModel: ClubMatchesViewModel,
) : (MatchTeaserUIModel) -> Unit {

    override fun invoke(model: MatchTeaserUIModel) {
        viewModel.onFavoriteClick(model)
    }
}
