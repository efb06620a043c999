/*
 * Acts as a suspend callback over a list of data. It asks for the ads consent and passes the same
 * view model, data and intent scope on to a success or an error follow-up closure.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Reloads the header once the ads consent result is known, on success as well as on error.
internal class ClubFeedHeaderViewModelReloadIfDataNotActualClosure1x2(
    private val viewModel: ClubFeedHeaderViewModel,
    private val intent: SimpleSyntax<ClubFeedHeaderState, Nothing>
) : suspend (List<Any>) -> Unit {
    override suspend fun invoke(data: List<Any>) {
        // Both follow-up closures get the same three objects, only in a different argument order.
        // The consent result alone decides which path continues.
        viewModel.getTeaserAdInteractor.getAdsConsent()
            .onSuccessSuspend(ClubFeedHeaderViewModelReloadIfDataNotActualClosure1x2x1(viewModel, data, intent))
            .onErrorSuspend(ClubFeedHeaderViewModelReloadIfDataNotActualClosure1x2x2(intent, viewModel, data))
    }
}
