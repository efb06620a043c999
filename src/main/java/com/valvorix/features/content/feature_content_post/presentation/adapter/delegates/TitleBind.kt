/*
 * Fills a title row from its PostTitleModel by setting the title and then the subtitle, hiding the
 * subtitle view when it is empty. The payload list is ignored, and the item and binding are read
 * from the holder passed in at construction.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_post.databinding.PostTagsBinding
import com.valvorix.features.content.feature_content_post.domain.models.PostTitleModel

internal class TitleBind(
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // These casts assume a holder inflated with PostTagsBinding and bound to a PostTitleModel;
        // anything else throws ClassCastException.
        val binding = delegate.binding as PostTagsBinding
        binding.postTitle.text = (delegate.item as PostTitleModel).title
        val subtitleText = binding.subtitleLayout.subtitleText
        subtitleText.text = (delegate.item as PostTitleModel).subtitle
        // The subtitle is only shown when it has text
        subtitleText.setViewVisibility((delegate.item as PostTitleModel).subtitle.isNotEmpty())
    }
}
