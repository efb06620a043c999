/*
 * Bind callback for a NewsSource row. It sets the text view to the string resource x9, formatted
 * with the item's source as its argument.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.news.NewsSource
import com.valvorix.common.common_strings.R
import com.valvorix.features.content.feature_content_news.databinding.NewsTextItemBinding

internal class NewsDelegatesSourceTextBinder(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<NewsSource, NewsTextItemBinding>,
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind, full or partial, rewrites the whole text.
     */
    override fun invoke(payloads: List<Any>) {
        adapterDelegateViewBinding.binding.textView.text =
            adapterDelegateViewBinding.getString(R.string.x9, adapterDelegateViewBinding.item.source)
    }
}
