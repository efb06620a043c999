/*
 * Reloads the discussion when run as an intent. It clears the page cursor, fetches the thread's
 * main info and then either passes it on to load comments or writes the error into state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscussionViewModelReloadDataClosure(
    private val forceReload: Boolean,
    private val viewModel: DiscussionViewModel,
) : suspend (SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) {
        val isLoading = intent.state.loading

        // A load already in progress blocks a second one unless the reload is forced. For example,
        // loading=true and forceReload=false returns at once, while loading=true and
        // forceReload=true starts over.
        if (isLoading && !forceReload) return

        // The cursor is cleared before the fetch, so it stays null even when the fetch fails.
        viewModel.pageCursor = null

        viewModel.getDiscussionMainInfoInteractor
            .getDiscussion(viewModel.threadId)
            .onSuccessSuspend {
                viewModel.loadDiscussionComments(it, intent)
            }
            .onErrorSuspend { error ->
                intent.reduce {
                    viewModel.stateReducer.setLoadError(this.state, error)
                }
            }
    }
}
