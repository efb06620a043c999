/*
 * Loads one page of the viewed profile's comments into Orbit state. Once the current-user settings
 * arrive, state becomes loading, flagged by whether the current user id equals the profile's
 * userId. The page is then requested, and the result is either appended or replaced by an error
 * state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsScreenState
import com.valvorix.common.common_models.domain.comments.UserCommentModel
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileCommentsViewModelReloadDataClosure(
    private val forceReload: Boolean,
    private val viewModel: ProfileCommentsViewModel,
) : suspend (SimpleSyntax<ProfileCommentsScreenState, Nothing>) -> Unit {

    override suspend operator fun invoke(context: SimpleSyntax<ProfileCommentsScreenState, Nothing>) {
        // The call is dropped when a load is already running, unless forceReload is set.
        if (context.state.loading && !forceReload) return
        viewModel.getCurrentUserIdInteractor
            .fetchSettings()
            .flatMapSuspend { currentUserID ->
                context.reduce { viewModel.stateReducer.loadingState(currentUserID == viewModel.userId) }
                // page and pageSize are read after the loading reduce, so they come from the state
                // that loadingState built.
                val result = viewModel.getUserCommentsInteractor(
                    userId = viewModel.userId,
                    page = context.state.page,
                    pageSize = context.state.pageSize,
                )
                result.onSuccessSuspend { data ->
                    if (data.comments.isEmpty()) {
                        // An empty page hides the tab yet still falls through to the append below.
                        viewModel.hideTab()
                    }
                    // Only UserCommentModel entries survive filterIsInstance; any other items are
                    // dropped.
                    context.reduce { viewModel.stateReducer.appendComments(state, comments = data.comments.filterIsInstance<UserCommentModel>(), hasMore = data.hasMore) }
                }
                    .onErrorSuspend {
                        // A failure also hides the tab before the error state replaces the current
                        // one.
                        viewModel.hideTab()
                        context
                            .reduce { viewModel.stateReducer.errorState(error = it) }
                    }
            }
    }
}
