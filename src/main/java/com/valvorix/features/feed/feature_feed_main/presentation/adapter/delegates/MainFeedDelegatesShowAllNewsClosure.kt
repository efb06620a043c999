/*
 * Inflates a FrameButtonBinding as a (LayoutInflater, ViewGroup) function, and invoke only
 * forwards to createBinding.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.feed.feature_feed_main.databinding.FrameButtonBinding

internal object MainFeedDelegatesShowAllNewsClosure : (LayoutInflater, ViewGroup) -> FrameButtonBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): FrameButtonBinding =
        createBinding(inflater, root)

    fun createBinding(inflater: LayoutInflater, root: ViewGroup): FrameButtonBinding {
        // root supplies layout params, but false leaves the view unattached so the caller can add
        // it.
        return FrameButtonBinding.inflate(inflater, root, false)
    }
}
