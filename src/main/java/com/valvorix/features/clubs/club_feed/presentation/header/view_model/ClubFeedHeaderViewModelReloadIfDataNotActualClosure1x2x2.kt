/*
 * Error callback that discards the throwable and reduces the captured teaser matches into the
 * header state through the view model's reducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedHeaderViewModelReloadIfDataNotActualClosure1x2x2(
    private val intent: SimpleSyntax<ClubFeedHeaderState, Nothing>,
    private val viewModel: ClubFeedHeaderViewModel,
    private val teaserMatches: List<Any>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        intent.reduce {
            // No error state is set here, so a failure still leaves the matches visible.
            viewModel.stateReducer.withData(teaserMatches)
        }
    }
}
