/*
 * Creates a NewsTitleItemBinding with the given inflater. It takes layout params from root without
 * attaching the view to it.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_news.databinding.NewsTitleItemBinding

internal object NewsDelegatesTitleBinding :
    (LayoutInflater, ViewGroup) -> NewsTitleItemBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): NewsTitleItemBinding {
        return NewsTitleItemBinding.inflate(inflater, root, false)
    }
}
