/*
 * State-reducing lambda that stamps the current header state with a reload time.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedHeaderViewModelReloadIfDataNotActualClosure1x1(
    private val viewModel: ClubFeedHeaderViewModel,
) : (SimpleContext<ClubFeedHeaderState>) -> ClubFeedHeaderState {
    /**
     * Uses context.state as Orbit supplies it when the reduction is applied.
     */
    override fun invoke(context: SimpleContext<ClubFeedHeaderState>): ClubFeedHeaderState =
        viewModel.stateReducer.withReloadTime(context.state)
}
