/*
 * Reducer lambda that stores a loaded ad. It returns a copy of the current screen state with
 * bannerAdModel replaced by the given feed item, leaving every other field unchanged.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelCreateAdClosure1x1(
    private val adModel: FeedItem,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(context: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        context.state.copy(bannerAdModel = adModel)
}
