/*
 * Builds the adapter delegates for a career trophies list held as a List<Any>, where each delegate
 * matches one model type (title, header, tournament row, team row or footer) and binds it to a
 * view. A caller registers these delegates in one adapter, and the item's type picks the delegate.
 * Only team rows react to clicks: they pass the team id and the row's vertical screen position to
 * a caller-supplied callback, and they show an expanded or collapsed badge taken from the item.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.graphics.Rect
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R as DR
import com.valvorix.common.common_ui.presentation.extensions.loadImageCircleCrop
import com.valvorix.common.common_ui.presentation.extensions.setColoredChunks
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.features.tags.feature_tag_career.R
import com.valvorix.features.tags.feature_tag_career.databinding.ConstraintIconBinding
import com.valvorix.features.tags.feature_tag_career.databinding.SingleTextBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTeamUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTournamentUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesFooterUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesHeaderItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesTitleUIModel

object CareerTrophiesDelegate {
    // Reports the clicked team together with the on-screen vertical center of the clicked view.
    private fun handleItemClick(
        onClick: (teamId: String, verticalCenter: Int) -> Unit,
        adapter: AdapterDelegateViewBindingViewHolder<TrophiesByTeamUIModel, ConstraintIconBinding>,
        view: View,
    ) {
        // The rect is filled with window coordinates of only the visible part of the view, so a
        // row clipped by the list edge reports the center of what is shown; for example, a visible
        // span from 200 to 300 gives 250.
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val verticalCenter = rect.centerY()
        // The item is read when the click happens, not when the listener was set, so a recycled
        // holder reports the team it currently shows.
        val item = adapter.item
        onClick(item.id, verticalCenter)
    }

    /**
     * Handles only TrophiesTitleUIModel entries of the mixed list and shows their title as plain
     * text.
     */
    fun titleDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TrophiesTitleUIModel, Any, SingleTextBinding>(
            { inflater, root -> SingleTextBinding.inflate(inflater, root, false) },
            on = CareerTrophiesDelegateTitleInlinedAdapterDelegateViewBindingDefaultClosure(),
        ) {
            bind {
                binding.text.text = item.title
            }
        }

    /**
     * Inflates a fixed layout and binds no data, so every TrophiesHeaderItem looks the same.
     */
    fun headerDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<TrophiesHeaderItem, Any>(R.layout.item_career_trophies_header) {}

    fun itemByTournamentDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TrophiesByTournamentUIModel, Any, SingleTextBinding>(
            { inflater, root -> SingleTextBinding.inflate(inflater, root, false) }
        ) {
            bind {
                binding.text.text = item.tournamentName
            }
        }

    /**
     * The callback is captured once per delegate and shared by every team row it binds.
     */
    fun itemByTeamDelegate(onTrophiesByTeamItemClick: (teamId: String, verticalCenter: Int) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TrophiesByTeamUIModel, Any, ConstraintIconBinding>(
            { inflater, root -> ConstraintIconBinding.inflate(inflater, root, false) }
        ) {
            bind {
                // The listener is replaced on each bind; the holder is passed so the click handler
                // can read its current item.
                binding.root.setOnClickListener { handleItemClick(onTrophiesByTeamItemClick, this, it) }
                binding.icon.loadImageCircleCrop(
                    item.teamIcon,
                    DR.drawable.ic_team_placeholder
                )
                binding.title.text = item.teamName
                binding.subtitle.text = item.trophiesNumber
                // The badge follows the model's expanded flag, so a toggle only shows after the
                // item is rebound with a new flag.
                if (item.expanded) {
                    binding.badge.setVectorDrawable(DR.drawable.ic_expanded)
                } else {
                    binding.badge.setVectorDrawable(DR.drawable.ic_collapsed)
                }
            }
        }

    fun footerDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TrophiesFooterUIModel, Any, SingleTextBinding>(
            { inflater, root -> SingleTextBinding.inflate(inflater, root, false) }
        ) {
            bind {
                // The chunk list is spread into the vararg parameter, so an empty list passes no
                // chunks.
                binding.text.setColoredChunks(*item.textChunks.toTypedArray())
            }
        }
}
