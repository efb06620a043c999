/*
 * Handles a tap on a comment's parent title inside an Orbit intent. The parent's content type
 * picks both the analytics call and the screen to open, each given the parent id, and the
 * analytics call also gets the viewed profile's userId. The SimpleSyntax context is never touched,
 * so state is left unchanged and no side effect is posted.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentObjectUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Клик по заголовку родительской публикации - навигация в зависимости от [UserCommentParentObjectContentType] родительского объекта комментария.
 *
 * @param parentObject Родительский объект комментария.
 * @param viewModel [ProfileCommentsViewModel]
 *
 */
internal class ProfileCommentsViewModelOnParentContentTitleClickClosure(
    private val parentObject: ProfileCommentParentObjectUIModel,
    private val viewModel: ProfileCommentsViewModel
) : suspend (SimpleSyntax<ProfileCommentsScreenState, Nothing>) -> Unit {

    override suspend operator fun invoke(context: SimpleSyntax<ProfileCommentsScreenState, Nothing>) {
        // Only NEWS and POST act; any other type reaches the empty branch, logging nothing and
        // navigating nowhere.
        when (parentObject.type) {
            UserCommentParentObjectContentType.NEWS -> {
                // In both branches analytics is logged before navigation, with logSearch for news
                // and logProfileAction for posts.
                viewModel.analyticsInteractor.logSearch(
                    parentObject.id,
                    viewModel.userId,
                )
                viewModel.navigator.showNewsContentScreen(
                    parentObject.id, null,
                )
            }

            UserCommentParentObjectContentType.POST -> {
                viewModel.analyticsInteractor.logProfileAction(
                    parentObject.id,
                    viewModel.userId,
                )
                viewModel.navigator.showPostContentScreen(
                    parentObject.id, null,
                )
            }

            else -> {}
        }
    }
}
