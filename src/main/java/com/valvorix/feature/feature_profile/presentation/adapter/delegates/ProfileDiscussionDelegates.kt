/*
 * Builds two list-adapter delegates for a profile discussion screen. One shows a spinner for
 * picking how comments are sorted and reports the user's pick through a callback. The other shows
 * the parent content's title and comment label, and opens that content when tapped. Each delegate
 * inflates its binding and wires its listeners once. It then refreshes the text or the spinner
 * entries in its bind block from the current item.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.widget.ArrayAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.SpinnerFrameBinding
import com.valvorix.common.common_ui.presentation.listeners.SpinnerItemSelectedListener
import com.valvorix.feature.feature_profile.databinding.ProfileCountersBinding
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortSelectorUIModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionParentContentUIModel

object ProfileDiscussionDelegates {

    fun discussionCommentsSortSelector(
        commentsSortChanged: (value: DiscussionCommentsSortUIType) -> Unit,
    ) = adapterDelegateViewBinding<DiscussionCommentsSortSelectorUIModel, Any, SpinnerFrameBinding>(
        { inflater, root -> SpinnerFrameBinding.inflate(inflater, root, false) }
    ) {
        var firstSelectorPosition = 0
        // Starts false, so the first selection callback after the listener is attached is skipped,
        // and only later selections call commentsSortChanged.
        var fistSelectorItemClick = false
        val adapter = ArrayAdapter<String>(context, R.layout.spinner_item)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        val firstListener = SpinnerItemSelectedListener {
            // The first selection event is ignored
            if (!fistSelectorItemClick) {
                fistSelectorItemClick = true
            } else {
                firstSelectorPosition = it
                // Maps the spinner position back to the item's sortTypes list, so the spinner
                // entries must stay in the same order as sortTypes.
                commentsSortChanged(item.sortTypes[it].type)
            }
        }
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = firstListener
        bind {
            // indexOf on the element at selectedSortIndex gives that same index unless an equal
            // entry comes earlier. For example, with three distinct types and selectedSortIndex 2
            // it gives 2. selectedSortIndex must be within range.
            firstSelectorPosition = item.sortTypes.indexOf(item.sortTypes[item.selectedSortIndex])
            adapter.clear()
            adapter.addAll(item.sortTypes.map { it.name })
            // The listener is detached while the stored selection is applied and reattached
            // afterwards.
            binding.spinner.onItemSelectedListener = null
            binding.spinner.setSelection(firstSelectorPosition)
            binding.spinner.onItemSelectedListener = firstListener
        }
    }

    fun discussionParentContent(
        openContent: (id: String, type: ContentType) -> Unit,
    ) = adapterDelegateViewBinding<DiscussionParentContentUIModel, Any, ProfileCountersBinding>(
        { inflater, root -> ProfileCountersBinding.inflate(inflater, root, false) }
    ) {
        // Set once at creation, but it reads item when clicked, so it uses whichever model is
        // bound at that moment.
        binding.root.setOnClickListener { openContent(item.id, item.contentType) }
        bind {
            binding.firstCounter.text = item.title
            binding.secondCounter.text = item.contentTypeCommentsTitle
        }
    }

}
