/*
 * Builds two adapter delegates for a feed: one hosts a nested list of player recommendations and
 * one draws a single recommendation row. The container delegate gives each view holder its own
 * inner adapter. On every bind it passes the container model's items to that adapter and, if the
 * model carries saved layout state, restores it. When the holder is recycled, it returns the inner
 * layout manager's state through a callback so the next bind can restore it. Rows report taps with
 * the player tag id and ignore repeat taps for a short time.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import android.os.Parcelable
import android.view.View
import androidx.core.view.ViewCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView
import com.valvorix.feature_tags_main_feed.databinding.TagHeaderBinding
import com.valvorix.feature_tags_main_feed.databinding.TagsListBinding
import com.valvorix.feature_tags_main_feed.presentation.adapter.PlayersRecommendationAdapter
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationContainerUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationItemUIModel

object PlayersRecommendationDelegate {

    fun createContainerDelegate(
        onPlayerClick: (String) -> Unit,
        onSaveContainerState: (Parcelable) -> Unit,
    ) = adapterDelegateViewBinding<PlayerRecommendationContainerUIModel, Any, TagsListBinding>(
        viewBinding = { layoutInflater, root -> TagsListBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is PlayerRecommendationContainerUIModel },
    ) {
        // Created once per view holder rather than per bind, so each bind only swaps the inner
        // list's items.
        val adapter = PlayersRecommendationAdapter(onPlayerClick)
        binding.tagsList.adapter = adapter
        // Turns off item animations, so replacing the items on bind redraws the inner list without
        // animating.
        binding.tagsList.itemAnimator = null

        bind {
            adapter.items = item.items
            // Runs after the items are set, so the restored state applies to the new content; a
            // null state leaves the layout manager as it is.
            item.layoutState?.let { state ->
                binding.tagsList.layoutManager?.onRestoreInstanceState(state)
            }
        }

        onViewRecycled {
            // The callback is skipped when there is no layout manager or it saves no state.
            binding.tagsList.layoutManager?.onSaveInstanceState()?.let { onSaveContainerState(it) }
        }
    }

    fun createItemDelegate(
        onPlayerClick: (String) -> Unit,
    ) = adapterDelegateViewBinding<PlayerRecommendationItemUIModel, Any, TagHeaderBinding>(
        viewBinding = { layoutInflater, root -> TagHeaderBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is PlayerRecommendationItemUIModel },
    ) {
        // Clips the row's children to the root view's outline.
        binding.root.clipToOutline = true

        bind {
            // A reused row may still be disabled from a tap whose delayed re-enable was cancelled.
            binding.root.isEnabled = true
            binding.root.setOnClickListener { view ->
                onPlayerClick(item.playerTagId)
                // Ignore repeated taps until the view is enabled again
                view.isEnabled = false
                // After 500 ms the posted runnable enables the row again.
                val reEnable = Runnable { view.isEnabled = true }
                view.postDelayed(reEnable, 500L)
                // If the row is detached before then, the listener removes itself, cancels the
                // pending runnable and enables the row at once. If the row is not attached, the
                // runnable is cancelled right away, so the row stays disabled until the next bind.
                if (ViewCompat.isAttachedToWindow(view)) {
                    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) = Unit
                        override fun onViewDetachedFromWindow(v: View) {
                            view.removeOnAttachStateChangeListener(this)
                            view.removeCallbacks(reEnable)
                            view.isEnabled = true
                        }
                    })
                } else {
                    view.removeCallbacks(reEnable)
                }
            }
            // The position fills countText, the name fills subtitleText, and the two stats fill
            // the icon, badge, title and empty views.
            binding.countText.text = item.position
            binding.joinedCircleIcons.setImages(
                JoinedCircleIconsView.JoinedCircleIconsParams(
                    item.playerIcon,
                    item.teamIcon,
                    R.drawable.player_icon_placeholder,
                    R.drawable.team_icon_placeholder
                )
            )
            binding.subtitleText.text = item.name
            binding.iconImage.setVectorDrawable(item.firstStatIconId)
            binding.badgeImage.setVectorDrawable(item.secondStatIconId)
            binding.titleText.text = item.firstStatText
            binding.emptyText.text = item.secondStatText
        }
    }
}
