/*
 * Builds two list-adapter delegates for tags: one draws a single tag with its name and image, and
 * the other draws a row that holds a nested, wrapping list of tags. Both pass clicks to the
 * listener the caller supplies. The outer delegate makes its own TagsAdapter from that listener,
 * so taps on nested tags reach the same callback.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.features.content.feature_content_core.databinding.ItemTagBinding
import com.valvorix.features.content.feature_content_core.databinding.ItemTagsBinding
import com.valvorix.features.content.feature_content_core.domain.model.TagsModel
import com.valvorix.features.content.feature_content_core.presentation.adapter.TagsAdapter

object TagsDelegates {
    /**
     * The surrounding list holds items of type Any, and this delegate takes only the TagModel
     * entries.
     */
    fun tagDelegate(tagClickListener: (TagModel) -> Unit) = adapterDelegateViewBinding<TagModel, Any, ItemTagBinding>(
        { layoutInflater, root -> ItemTagBinding.inflate(layoutInflater, root, false) },
    ) {
        // The click listener is set once per view holder, but it reads item when the tap happens,
        // so it reports the tag bound at that moment.
        binding.root.setOnClickListener {
            tagClickListener(item)
        }

        bind {
            binding.tagName.text = item.name

            // Placeholder image depends on the kind of entity the tag refers to
            val placeholderResId: Int = when (item.tagCategory) {
                TagCategory.FOOTBALL_PERSON,
                TagCategory.NON_FOOTBALL_PERSON,
                -> R.drawable.ic_tag_person_placeholder

                TagCategory.FOOTBALL_TEAM,
                TagCategory.NON_FOOTBALL_TEAM,
                -> R.drawable.ic_tag_team_placeholder

                TagCategory.FOOTBALL_TOURNAMENT,
                TagCategory.NON_FOOTBALL_TOURNAMENT,
                -> R.drawable.ic_tag_tournament_placeholder

                else -> R.drawable.ic_tag_placeholder
            }
            binding.ivTagImage.loadImageUrl(item.logo, placeholderResId)
        }
    }

    /**
     * This delegate takes only the TagsModel entries from a mixed list of Any.
     */
    fun tagsDelegate(tagClickListener: (TagModel) -> Unit) = adapterDelegateViewBinding<TagsModel, Any, ItemTagsBinding>(
        { layoutInflater, root -> ItemTagsBinding.inflate(layoutInflater, root, false) },
    ) {
        // The adapter is made once per view holder, outside bind, so rebinding reuses it instead
        // of replacing it.
        val tagsAdapter = TagsAdapter(tagClickListener)
        binding.tagsRecycler.run {
            adapter = tagsAdapter
            // ROW with WRAP lays the tags out left to right and starts a new line when the width
            // runs out.
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        }

        bind {
            // Each bind hands this item's tags to the reused nested adapter.
            tagsAdapter.setTags(item.tags)
        }
    }
}
