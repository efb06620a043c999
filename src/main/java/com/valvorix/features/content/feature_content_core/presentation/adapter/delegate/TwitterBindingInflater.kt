/*
 * Inflates the Twitter embed layout binding from the given inflater and parent. attachToRoot is
 * false, so the RecyclerView, not the inflater, attaches the view.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.TwitterBinding

object TwitterBindingInflater : (LayoutInflater, ViewGroup) -> TwitterBinding {
    fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): TwitterBinding {
        return TwitterBinding.inflate(inflater, root, false)
    }

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): TwitterBinding {
        return inflateBinding(inflater, root)
    }
}
