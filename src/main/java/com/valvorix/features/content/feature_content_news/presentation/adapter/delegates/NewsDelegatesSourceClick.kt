/*
 * Configures a NewsSource view holder by wiring a tap on its text view to the url listener. It
 * also registers NewsDelegatesSourceTextBinder as the bind callback, which fills the text each
 * time the holder is bound.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.news.NewsSource
import com.valvorix.features.content.feature_content_news.databinding.NewsTextItemBinding

internal class NewsDelegatesSourceClick(
    private val sourceClickListener: (url: String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<NewsSource, NewsTextItemBinding>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<NewsSource, NewsTextItemBinding>) {
        adapterDelegateViewBinding.binding.textView.setOnClickListener {
            // The item is read at tap time, so a reused holder reports the url of the row it
            // currently shows. An empty url makes the tap do nothing.
            if (adapterDelegateViewBinding.item.url.isNotEmpty()) {
                sourceClickListener.invoke(adapterDelegateViewBinding.item.url)
            }
        }

        adapterDelegateViewBinding.bind(NewsDelegatesSourceTextBinder(adapterDelegateViewBinding))
    }
}
