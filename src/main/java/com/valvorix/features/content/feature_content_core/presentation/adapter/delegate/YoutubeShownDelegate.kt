/*
 * Runs when a YouTube block is reported as shown: it passes the bound item to the shown listener,
 * then adds the tracker from the initializer to the holder's player so the tracker receives that
 * player's events.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ImageBlockBinding

internal class YoutubeShownDelegate(
    private val binding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.Youtube, ImageBlockBinding>,
    private val listener: (Any) -> Unit,
    private val youtubeTracker: AbstractYouTubePlayerListener,
) : () -> Unit {

    override fun invoke() {
        // The listener gets the whole item, typed as Any.
        listener(binding.item)
        binding.binding.yvPlayer.addYouTubePlayerListener(youtubeTracker)
    }
}
