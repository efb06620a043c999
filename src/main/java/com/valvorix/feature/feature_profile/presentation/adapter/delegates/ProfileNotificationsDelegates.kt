/*
 * Supplies the adapter delegates for a notifications list whose items are plain Any values:
 * discussion rows, a section title and an empty-state placeholder. Each delegate claims items by
 * runtime type, so one list can mix UserDiscussionUIModel, UserDiscussionsCommentsTitle and
 * EmptyItem, each with its own layout. Only discussion rows report clicks, handing the item id to
 * the supplied listener.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfileInfoBinding
import com.valvorix.feature.feature_profile.databinding.ProfileTitleBinding
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionUIModel
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionsCommentsTitle

internal object ProfileNotificationsDelegates {

    fun userDiscussion(
        openThreadListener: (threadId: String) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<UserDiscussionUIModel, Any, ProfileInfoBinding>(
            viewBinding = { inflater, root -> ProfileInfoBinding.inflate(inflater, root, false) }
        ) {
            // Set once per view holder, yet item is read at click time, so the id is that of the
            // row currently bound, not the first one.
            binding.root.setOnClickListener {
                openThreadListener(item.id)
            }
            bind {
                with(binding) {
                    boltText.text = item.userName
                    avatarImage.loadImageUrl(item.avatar, CommonR.drawable.avatar_placeholder)
                    dataText.text = DateTimeUIUtils.formatRelativeDateLocalized(dataText.context, item.dateTime)
                    followersView.text = item.comment
                    // A count of zero or less hides the badge; the text is still written, so 3
                    // shows "+ 3" while 0 writes "+ 0" into a hidden view.
                    plusCountText.setViewVisibility(item.unreadMessagesCount > 0)
                    plusCountText.text = "+ ${item.unreadMessagesCount}"
                }
            }
        }

    fun userThreadsTitle(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<UserDiscussionsCommentsTitle, Any, ProfileTitleBinding>(
            viewBinding = { inflater, root -> ProfileTitleBinding.inflate(inflater, root, false) }
        ) {
            bind {
                with(binding) {
                    // The title layout's root is itself the text view, so the title goes straight
                    // onto it.
                    root.text = item.title
                }
            }
        }

    fun userThreadsEmpty(): AdapterDelegate<List<Any>> {
        // No bind block, so the placeholder layout appears exactly as inflated whatever the
        // EmptyItem holds.
        return adapterDelegate<EmptyItem, Any>(R.layout.item_user_threads_empty) {}
    }
}
