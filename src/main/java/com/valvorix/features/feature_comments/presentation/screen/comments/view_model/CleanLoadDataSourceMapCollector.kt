/*
 * Acts as the per-page collector of the clean-load flow: each CommentsPage the upstream emits
 * becomes one CommentsScreenState, which is pushed to the downstream collector. Interactors and
 * the reducer come from the view model, and the base state comes from the Orbit intent context.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CleanLoadDataSourceMapCollector(
    private val downstream: FlowCollector<CommentsScreenState>,
    private val model: CommentsScreenViewModel,
    private val intent: SimpleSyntax<CommentsScreenState,CommentsScreenEffect>,
) : FlowCollector<CommentsPage> {
    // Combines each loaded page with the ads data and the content blocker flag into a new state
    override suspend fun emit(value: CommentsPage) {
        // Both ad lookups go through getOrNull before reaching the reducer, and all three reads
        // finish before anything is emitted downstream.
        val adUnit = with(model) {
            getAABannerAdInteractor.getAdsBlock().getOrNull()
        }
        val adBanner = with(model) {
            getNativeBannerAdInteractor.getAdsFrequency().getOrNull()
        }
        val contentBlocker = with(model) {
            appContentBlockerManager.isContentBlocked()
        }

        downstream.emit(
            with(model) {
                // intent.state is read only here, after the suspend calls above, so the new state
                // is built on the state current at this point.
                stateReducer
                    .replaceComments(
                        state = intent.state,
                        commentsResult = value,
                        adUnit = adUnit,
                        adBannerModel = adBanner,
                        isBlocked = contentBlocker
                    )
            }
        )
    }
}
