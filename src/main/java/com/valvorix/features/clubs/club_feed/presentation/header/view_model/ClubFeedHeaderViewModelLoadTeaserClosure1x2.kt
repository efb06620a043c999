/*
 * Takes a loaded list of teaser matches and first asks the interactor for ad consent. On success
 * the list goes on to the nested consent handler; on error the list is reduced straight into
 * header state.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedHeaderViewModelLoadTeaserClosure1x2(
    private val viewModel: ClubFeedHeaderViewModel,
    private val intent: SimpleSyntax<ClubFeedHeaderState, Nothing>,
) : suspend (List<Any>) -> Unit {
    override suspend fun invoke(list: List<Any>) {
        // The success handler receives the same list and intent, so it builds and reduces the
        // state itself.
        viewModel.getTeaserAdInteractor.getAdsConsent().onSuccessSuspend(
            ClubFeedHeaderViewModelLoadTeaserClosure1x2x1(viewModel, list, intent)
        ).onErrorSuspend {
            // On failure the teaser matches are still shown
            intent.reduce {
                viewModel.stateReducer.withData(list)
            }
        }
    }
}
