/*
 * Inflates the Instagram item layout for a new view holder.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredInstagramBinding

internal object InstagramInflater : (LayoutInflater, ViewGroup) -> ItemStructuredInstagramBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ItemStructuredInstagramBinding {
        // attachToRoot is false since the list attaches the view itself; root only resolves layout
        // params.
        return ItemStructuredInstagramBinding.inflate(inflater, root, false)
    }
}
