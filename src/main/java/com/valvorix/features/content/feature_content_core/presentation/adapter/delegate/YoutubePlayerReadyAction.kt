/*
 * Invoked as a no-argument function, it hands youtubePlayerView.b a callback that passes the
 * CurrentSecondTracker to the player's e. It then reports the current item's id to the shown
 * listener.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ImageBlockBinding

internal class YoutubePlayerReadyAction(
    private val scope: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ImageBlockBinding>,
    private val structuredBodyShownListener: (String) -> Unit,
    private val listener: CurrentSecondTracker,
) : () -> Unit {

    override fun invoke() {
        onReady()
    }

    private fun onReady() {
        scope.c().youtubePlayerView.b(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.e(listener)
            }
        })
        // The shown report is issued directly in onReady, not inside the callback, so it does not
        // wait for a player; the cast throws ClassCastException unless g() is a YoutubeModel.
        structuredBodyShownListener.invoke((scope.g() as StructuredBodyItem.YoutubeModel).id)
    }
}
