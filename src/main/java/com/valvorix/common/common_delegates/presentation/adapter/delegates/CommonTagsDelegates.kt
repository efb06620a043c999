/*
 * Builds adapter delegates for a RecyclerView whose items are typed as Any: a section row for
 * MatchesSectionUIModel with its own nested TagsAdapter, a button row for ButtonModel, and a
 * tag-info row for TagWithResultsModel. Each factory uses the adapterDelegateViewBinding DSL,
 * which inflates a view binding per view holder and runs the bind block for each item. The section
 * row passes button checks and share clicks to the caller's listeners, both from the nested list
 * and from its own share image. The other two rows hand their binding work to separate delegate
 * objects.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.DoubleAppCompatTextBinding
import com.valvorix.common.common_delegates.databinding.ImageRecyclerBinding2
import com.valvorix.common.common_delegates.presentation.adapter.TagsAdapter
import com.valvorix.common.common_models.domain.MatchesSectionUIModel
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel
import com.valvorix.common.common_delegates.databinding.CirclesLinearBinding
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.extensions.setTextWithVisibility
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

object CommonTagsDelegates {

    fun buttonsSwitcher(
        buttonCheckedListener: (ButtonModel) -> Unit,
        shareClickListener: () -> Unit = {}
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<MatchesSectionUIModel, Any, ImageRecyclerBinding2>(
            { inflater, root -> ImageRecyclerBinding2.inflate(inflater, root, false) }
        ) {
            // Created once per view holder, outside bind, so the same TagsAdapter is reused across
            // rebinds and only gets new tags through setTags.
            val adapter = TagsAdapter(
                buttonCheckedListener,
                shareClickListener = shareClickListener
            )
            binding.recyclerView.adapter = adapter
            binding.imageView.onSingleClick {
                shareClickListener()
            }
            bind {
                // Clearing the background when the model gives none keeps a recycled row from
                // showing the previous item's drawable.
                if (item.backgroundRes != null) {
                    binding.root.setBackgroundResource(item.backgroundRes.identity())
                } else {
                    binding.root.setBackground(null)
                }

                // Int.MIN_VALUE is passed when the model has no horizontal margin
                val horisontalMargin = item.horisontalMargin ?: Int.MIN_VALUE
                binding.root.setMargins(start = horisontalMargin, end = horisontalMargin)

                // An empty tag list gets the smaller vertical padding, 4 on top and bottom instead
                // of 16.
                if (item.tags.isEmpty()) {
                    binding.root.setPaddings(top = 4, bottom = 4)
                } else {
                    binding.root.setPaddings(top = 16, bottom = 16)
                }

                adapter.setTags(item.tags)
                // Scrolls to the first checked ButtonModel; with none checked, checkedTag is null
                // and indexOf gives -1 unless the list holds a null.
                val checkedTag = item.tags.firstOrNull { it is ButtonModel && it.checked }
                binding.recyclerView.scrollToPosition(item.tags.indexOf(checkedTag))

                binding.imageView.setViewVisibility(item.isShareVisible)
                if (item.shareBackgroundRes != null) {
                    binding.imageView.setBackgroundResource(item.shareBackgroundRes.identity())
                } else {
                    binding.imageView.setBackground(null)
                }
            }
        }
    }

    fun tableButton(
        buttonCheckedListener: (ButtonModel) -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<ButtonModel, Any, DoubleAppCompatTextBinding>(
            { inflater, root -> DoubleAppCompatTextBinding.inflate(inflater, root, false) },
            block = TableButtonDelegate(buttonCheckedListener)::bindDelegate
        )
    }

    /**
     * Item matching goes through TagInfoMatcher().isTagInfo rather than the type check alone, and
     * the layout inflater comes from TagInfoInflater.
     */
    fun tagInfo(): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<TagWithResultsModel, Any, CirclesLinearBinding>(
            TagInfoViewCreator::inflate,
            TagInfoMatcher()::isTagInfo,
            { parent -> TagInfoInflater.createInflater(parent) },
            { TagInfoDelegate.bindDelegate(this) }
        )
    }

}
