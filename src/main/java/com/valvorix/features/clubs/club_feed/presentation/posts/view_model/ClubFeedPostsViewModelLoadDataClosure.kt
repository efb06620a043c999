/*
 * Runs a feed load inside an Orbit intent: an optional reset, then the loading state, the posts
 * request and the header ad status, in that order.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedPostsViewModelLoadDataClosure<SE : Any>(
    private val reload: Boolean,
    private val model: ClubFeedPostsViewModel,
) : suspend (SimpleSyntax<ClubFeedPostsScreenState, SE>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<ClubFeedPostsScreenState, SE>) {
        // On reload, the refresh event is emitted before the state is wiped.
        if (reload) {
            model.eventMediator.emit(NamedEvent("club_app_main_feed_refresh"))
            // Reset to a fresh state, keeping only the current user's roles
            intent.reduce { ClubFeedPostsScreenState(currentUserRoles = state.currentUserRoles) }
        }
        intent.reduce { model.stateReducer.startLoading(state) }
        model.callLoadPosts()
        // The header ad is written only inside the success branch, so a failed status lookup
        // reduces nothing here.
        model.headerBannerAdInteractor.getAdsStatus().onSuccessSuspend { adsHeader ->
            intent.reduce { model.stateReducer.setAdsHeader(state, adsHeader) }
        }
    }
}
