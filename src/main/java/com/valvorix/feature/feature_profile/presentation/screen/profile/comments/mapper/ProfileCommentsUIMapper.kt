/*
 * Builds the flat list of rows for the profile comments screen: a header, one row per comment,
 * then an optional loading or error footer for paging. mapState is the only public entry point; it
 * calls createHeaderItem, then mapComments, which runs mapParentComment and mapParentObject on
 * each comment. The resource manager supplies the header titles and resolves strings for the
 * relative dates. The mapper keeps no state between calls, so the output depends only on the state
 * passed in. An empty comment list gives an empty item list, with no header or footer whatever the
 * paging flags say.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper

import com.valvorix.common.common_models.domain.comments.UserCommentModel
import com.valvorix.common.common_models.domain.comments.UserCommentParentCommentModel
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectModel
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentCommentUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentObjectUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsErrorUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsHeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsLoadingUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsRenderItems
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsScreenState
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ProfileCommentsUIMapper(
    private val resourceManager: ResourceManager,
) {

    private fun mapParentObject(parentObjectModel: UserCommentParentObjectModel): ProfileCommentParentObjectUIModel {
        return ProfileCommentParentObjectUIModel(
            id = parentObjectModel.id,
            title = parentObjectModel.title,
            type = parentObjectModel.type,
        )
    }

    private fun mapComments(
        comments: List<UserCommentModel>
    ): List<ProfileCommentUIModel> {
        return comments.map {
            // max minus min is never negative, so the sign is lost: 7 likes and 3 dislikes give 4,
            // and so do 3 likes and 7 dislikes; showRatingMinus and showRatingPlus carry the
            // direction.
            val rating = max(it.likesCount, it.dislikesCount) - min(it.likesCount, it.dislikesCount)
            // Stays null when the comment is not a reply, and that null alone sets
            // showParentComment.
            val parentComment = mapParentComment(it.parentComment)

            ProfileCommentUIModel(
                itemId = it.id,
                text = it.comment,
                userAvatar = it.avatar,
                username = it.userName,
                createdAt = DateTimeUIUtils.formatRelativeDateWithResolver(
                    resourceManager::getString,
                    it.dateTime
                ),
                rating = abs(rating).toString(),
                deleted = it.deleted,
                showRating = rating != 0,
                showRatingMinus = it.dislikesCount > it.likesCount,
                showRatingPlus = it.likesCount > it.dislikesCount,
                showParentObjectTitle = it.parentObject.title.isNotEmpty(),
                showParentComment = parentComment != null,
                parentComment = parentComment,
                parentObject = mapParentObject(it.parentObject)
            )
        }
    }

    private fun mapParentComment(
        parentCommentModel: UserCommentParentCommentModel?
    ): ProfileCommentParentCommentUIModel? {
        // A null parent gives a null result, and no UI model is built.
        return parentCommentModel?.let {
            ProfileCommentParentCommentUIModel(
                text = it.text,
                username = it.userName,
                isDeleted = it.deleted
            )
        }
    }

    private fun createHeaderItem(state: ProfileCommentsScreenState): ProfileCommentsHeaderUIModel {
        return ProfileCommentsHeaderUIModel(
            title = if (state.userType == UserType.CURRENT_USER) {
                resourceManager.getString(R.string.profile_comments_title_current_user)
            } else {
                resourceManager.getString(R.string.profile_comments_title_other_user)
            }
        )
    }

    fun mapState(
        state: ProfileCommentsScreenState
    ): ProfileCommentsRenderItems {
        val items = mutableListOf<ProfileCommentModel>()

        // No header or footer is added without comments, even when hasMore or errorLoadingMore is
        // set.
        if (state.comments.isEmpty()) return ProfileCommentsRenderItems(items)

        // The order is fixed: header first, comments in input order, then the footer.
        items += createHeaderItem(state)
        items += mapComments(state.comments)
        // If hasMore is set and there is no error, a loading row is added; if hasMore is set with
        // an error, an error row is added; if hasMore is false, no footer is added, even when an
        // error is present.
        if (state.hasMore && state.errorLoadingMore == null) {
            items += ProfileCommentsLoadingUIModel()
        } else if (state.hasMore && state.errorLoadingMore != null) {
            items += ProfileCommentsErrorUIModel()
        }

        return ProfileCommentsRenderItems(items)
    }
}
