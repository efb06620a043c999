/*
 * Inflates the ImageBlockBinding layout used by the YouTube row from the given inflater and
 * parent. attachToRoot is false, so the RecyclerView attaches the view.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ImageBlockBinding

object YoutubeBindingInflater : (LayoutInflater, ViewGroup) -> ImageBlockBinding {
    fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): ImageBlockBinding {
        return ImageBlockBinding.inflate(inflater, root, false)
    }

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ImageBlockBinding {
        return inflateBinding(inflater, root)
    }
}
