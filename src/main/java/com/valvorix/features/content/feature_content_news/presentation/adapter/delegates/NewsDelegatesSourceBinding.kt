/*
 * Creates a NewsTextItemBinding with the given inflater. It uses root for layout params but does
 * not attach the view to it, leaving that to the caller.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_news.databinding.NewsTextItemBinding

internal object NewsDelegatesSourceBinding :
    (LayoutInflater, ViewGroup) -> NewsTextItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): NewsTextItemBinding {
        return NewsTextItemBinding.inflate(inflater, root, false)
    }
}
