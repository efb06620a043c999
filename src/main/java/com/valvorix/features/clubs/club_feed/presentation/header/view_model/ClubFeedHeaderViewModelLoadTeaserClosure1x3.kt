/*
 * Error callback that replaces the header state with the reducer's error state for the given
 * throwable, applied within the Orbit intent it was created with.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedHeaderViewModelLoadTeaserClosure1x3(
    private val intent: SimpleSyntax<ClubFeedHeaderState, Nothing>,
    private val viewModel: ClubFeedHeaderViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        intent.reduce {
            viewModel.stateReducer.withError(error)
        }
    }
}
