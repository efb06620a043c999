/*
 * Builds and updates the flat FeedItem list shown on the discussion screen. buildDiscussionItems
 * lays out the parent content header, the sort selector, the initial comment and then the
 * comments. mergeCommentsIntoList refreshes the selector's selected index and swaps the comment
 * block that follows the last ParentCommentModel. replaceLastWithComments drops the final item and
 * appends new comments. Each comment these methods add is copied with the current user's roles,
 * and every method returns a new list instead of changing its input.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentThread
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortSelectorUIModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionParentContentUIModel

class DiscussionUIMapper(
    private val resourceManager: ResourceManager,
) {

    fun buildDiscussionItems(
        comments: List<CommentResponseModel>,
        data: DiscussionMainInfoData,
        currentUserRoles: Set<UserRole>,
    ): List<FeedItem> {
        val commentsWithRoles = comments.map { comment ->
            comment.copy(currentUserRoles = currentUserRoles)
        }
        val resultList = mutableListOf<FeedItem>()
        // The order is fixed: header at 0, selector at 1, initial comment at 2, then the comments.
        resultList.add(
            toParentContentUIModel(data.parentContent)
        )
        resultList.add(
            createSortSelector()
        )
        resultList.add(
            data.initialComment.copy(
                currentUserRoles = currentUserRoles
            )
        )
        resultList.addAll(commentsWithRoles)
        return resultList
    }

    fun mergeCommentsIntoList(
        data: List<FeedItem>,
        comments: List<CommentResponseModel>,
        sort: SortType,
        currentUserRoles: Set<UserRole>,
    ): List<FeedItem> {
        // Only the sort selector is rebuilt, so its selected index follows the requested sort;
        // every other item is kept as the same instance.
        val mappedData = data.map { item ->
            if (item is DiscussionCommentsSortSelectorUIModel) {
                updateSortModel(
                    sortType = sort,
                    sortSelector = item.identity() as DiscussionCommentsSortSelectorUIModel,
                )
            } else {
                item
            }
        }
        val commentsWithRoles = comments.map { comment ->
            comment.copy(currentUserRoles = currentUserRoles)
        }
        val resultList = mappedData.toMutableList()
        // The comment block starts right after the last ParentCommentModel; if there is none, the
        // list comes back with only the selector updated.
        val initialCommentIndex = resultList.indexOfLast { item -> item is ParentCommentModel }
        if (initialCommentIndex == -1) return resultList
        var lastCommentModelIndex = initialCommentIndex + 1
        // Each removal shifts the next item down to the same index, so the index never moves. For
        // [header, selector, parent, c1, c2, footer], c1 and c2 are removed and the loop stops
        // when footer sits at index 3.
        while (
            lastCommentModelIndex <= resultList.lastIndex &&
            resultList[lastCommentModelIndex] is CommentResponseModel
        ) {
            resultList.removeAt(lastCommentModelIndex)
        }
        // New comments are inserted where the old block was, so any trailing item, such as footer
        // above, stays after them.
        resultList.addAll(lastCommentModelIndex, commentsWithRoles)
        return resultList
    }

    /**
     * The data list must not be empty, because removeAt(data.lastIndex) on an empty list throws
     * IndexOutOfBoundsException.
     */
    fun replaceLastWithComments(
        data: List<FeedItem>,
        comments: List<CommentResponseModel>,
        currentUserRoles: Set<UserRole>,
    ): List<FeedItem> {
        val commentsWithRoles = comments.map { comment ->
            comment.copy(currentUserRoles = currentUserRoles)
        }
        return data.toMutableList().apply {
            // data.lastIndex is valid for the copy because it has the same size as data.
            removeAt(data.lastIndex)
            addAll(commentsWithRoles)
        }
    }

    /**
     * OLDEST is listed first and index 0 is preselected, so a freshly built list shows OLDEST
     * until mergeCommentsIntoList sets another index.
     */
    private fun createSortSelector(): DiscussionCommentsSortSelectorUIModel = DiscussionCommentsSortSelectorUIModel(
        sortTypes = listOf(
            DiscussionCommentsSortUIModel(
                type = DiscussionCommentsSortUIType.OLDEST,
                name = resourceManager.getString(R.string.o6)
            ),
            DiscussionCommentsSortUIModel(
                type = DiscussionCommentsSortUIType.NEWEST,
                name = resourceManager.getString(R.string.V5)
            ),
        ),
        selectedSortIndex = 0,
    )

    /**
     * Only NEWS and POST get a comments heading from resources; any other content type gets no
     * heading text.
     */
    private fun toParentContentUIModel(contentModel: CommentThread): DiscussionParentContentUIModel {
        return DiscussionParentContentUIModel(
            id = contentModel.id,
            title = contentModel.title,
            contentType = contentModel.contentType,
            contentTypeCommentsTitle = when (contentModel.contentType) {
                ContentType.NEWS -> resourceManager.getString(R.string.v1)
                ContentType.POST -> resourceManager.getString(R.string.w1)
                else -> ""
            },
        )
    }

    /**
     * The options are copied unchanged; only selectedSortIndex is recomputed, by matching the UI
     * type mapped from sortType against each option's type.
     */
    private fun updateSortModel(
        sortType: SortType,
        sortSelector: DiscussionCommentsSortSelectorUIModel,
    ): DiscussionCommentsSortSelectorUIModel = sortSelector.copy(
        selectedSortIndex = sortSelector.sortTypes.indexOfNth {
            it.type == sortType.toSortUIType()
        },
    )

    /**
     * Only NEW maps to NEWEST; every other SortType value falls back to OLDEST.
     */
    private fun SortType.toSortUIType(): DiscussionCommentsSortUIType = when (this) {
        SortType.NEW -> DiscussionCommentsSortUIType.NEWEST
        else -> DiscussionCommentsSortUIType.OLDEST
    }
}
