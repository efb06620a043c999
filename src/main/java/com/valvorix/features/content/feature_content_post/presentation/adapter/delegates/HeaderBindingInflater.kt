/*
 * Lets header inflation be passed around as a two-argument function. invoke forwards to
 * inflateHeaderBinding with the same inflater and parent.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ContentHeaderBinding

/**
 * Inflates ContentHeaderBinding that contains container with post's comments count
 * and "Share" button
 */
internal class HeaderBindingInflater : Function2<LayoutInflater, ViewGroup, ContentHeaderBinding> {

    /**
     * Passes false for attach, so the returned root is not added to root. Here root only supplies
     * layout parameters.
     */
    fun inflateHeaderBinding(inflater: LayoutInflater, root: ViewGroup): ContentHeaderBinding
        = ContentHeaderBinding.inflate(inflater, root, false)

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ContentHeaderBinding
        = inflateHeaderBinding(inflater, root)
}
