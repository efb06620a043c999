/*
 * Turns a UserDiscussionsState into the flat list of items the notifications list shows. With no
 * discussions, the list is a single EmptyItem. Otherwise it is a localized title, then one UI
 * model per discussion in the state's order, then an optional footer that reflects paging or a
 * load error.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.comments.UserDiscussionModel
import com.valvorix.common.common_strings.R as commonStringsR
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionUIModel
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionsCommentsTitle

class NotificationsItemsMapper(private val resourceManager: ResourceManager) {
    /**
     * Copies the domain discussion into its UI model field by field; no value is transformed.
     */
    private fun mapComment(userDiscussion: UserDiscussionModel): UserDiscussionUIModel =
        UserDiscussionUIModel(
            id = userDiscussion.id,
            userName = userDiscussion.userName,
            avatar = userDiscussion.avatar,
            comment = userDiscussion.comment,
            dateTime = userDiscussion.dateTime,
            unreadMessagesCount = userDiscussion.unreadMessagesCount
        )

    fun buildItems(state: UserDiscussionsState): List<Any> = if (state.userDiscussions.isEmpty()) {
        listOf(EmptyItem())
    } else {
        buildList {
            add(
                UserDiscussionsCommentsTitle(
                    id = "user_discussions_comments_title_id",
                    title = resourceManager.getString(commonStringsR.string.discussions_comments_title)
                )
            )
            // Example: three discussions with hasMore true give six items: the title, three
            // discussions, the loading item and the offset.
            addAll(state.userDiscussions.map { mapComment(it) })

            // Paging takes precedence: while more pages are loading or expected, the error footer
            // is not added even if error is set. With neither paging nor an error, no footer is
            // added.
            if (state.loadingMore || state.hasMore) {
                add(LoadingItem("user_discussions_load_more_item_id"))
                add(OffsetItem("user_discussions_loading_item_offset_item_id", sizeDp = 8))
            } else if (state.error != null) {
                add(ErrorItem("user_discussions_load_more_error_item_id"))
                add(OffsetItem("user_discussions_loading_item_offset_item_id", sizeDp = 8))
            }
        }
    }
}
