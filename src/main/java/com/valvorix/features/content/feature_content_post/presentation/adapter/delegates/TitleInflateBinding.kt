/*
 * Inflates a PostTagsBinding using the root for layout params but without attaching it, since the
 * recycler attaches row views itself.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_post.databinding.PostTagsBinding

private val TitleInflateBinding: (LayoutInflater, ViewGroup) -> PostTagsBinding = { inflater, root ->
    PostTagsBinding.inflate(inflater, root, false)
}
