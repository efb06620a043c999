/*
 * Inflates the image item layout for a new view holder.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredImageBinding

internal object ImageInflater : (LayoutInflater, ViewGroup) -> ItemStructuredImageBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ItemStructuredImageBinding {
        // attachToRoot is false because the list attaches the view itself; root only resolves
        // layout params.
        return ItemStructuredImageBinding.inflate(inflater, root, false)
    }
}
