/*
 * Turns a ProfilePostsScreenState into the flat list of feed items shown for a profile's posts.
 * The list starts with a header label and an optional published/unpublished switcher. These are
 * followed either by an empty marker or by the posts with a loading or error footer. All visible
 * labels are read through the ResourceManager.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.MatchesSectionUIModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.ProfilePostHeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState

class UserPostsUIMapper(private val resourceManager: ResourceManager) {

    /**
     * The boolean flag is true only for the button whose category matches state.postsStatus. With
     * any other status, neither button is flagged.
     */
    private fun buildPublishTags(state: ProfilePostsScreenState): MatchesSectionUIModel {
        return MatchesSectionUIModel(listOf(ButtonModel(ButtonCategory.PUBLISHED, state.postsStatus == PostStatus.PUBLISHED, resourceManager.getString(R.string.published)), ButtonModel(ButtonCategory.UNPUBLISHED, state.postsStatus == PostStatus.UNPUBLISHED, resourceManager.getString(R.string.unpublished))))
    }

    /**
     * UNPUBLISHED always gives the unpublished label. PUBLISHED gives the published label only for
     * CURRENT_USER, so another user's published posts, and any other status, get the generic posts
     * label.
     */
    private fun buildStatusLabel(state: ProfilePostsScreenState): ProfilePostHeaderUIModel {
        val string: String
        if (state.postsStatus == PostStatus.UNPUBLISHED) {
            string = resourceManager.getString(R.string.unpublished)
        } else {
            string = if (state.postsStatus == PostStatus.PUBLISHED && state.userType == UserType.CURRENT_USER) resourceManager.getString(R.string.published) else resourceManager.getString(R.string.posts)
        }
        return ProfilePostHeaderUIModel(string)
    }

    fun buildItems(state: ProfilePostsScreenState): List<FeedItem> {
        val list = ArrayList<FeedItem>()
        list.add(buildStatusLabel(state))
        if (state.postsStatusSwitcherVisible) {
            list.add(buildPublishTags(state))
        }
        // With no posts the list stops after the empty marker. No loading or error footer appears
        // then, even if state.loading or state.error is set.
        if (state.posts.isEmpty()) {
            list.add(EmptyItem())
            return list
        }
        list.addAll(state.posts)
        // Loading wins over error: when loading and a non-null error occur together, only the
        // loading footer is added. For example, two posts with loadingMore true give header,
        // optional switcher, two posts, loading item and an offset of 8, so five or six items.
        if (state.loading || state.loadingMore) {
            list.add(LoadingItem("user_discussions_load_more_item_id"))
            list.add(OffsetItem("user_discussions_loading_item_offset_item_id", 8))
        } else if (state.error != null) {
            list.add(ErrorItem("user_discussions_load_more_error_item_id"))
            list.add(OffsetItem("user_discussions_loading_item_offset_item_id", 8))
        }
        return list
    }
}
