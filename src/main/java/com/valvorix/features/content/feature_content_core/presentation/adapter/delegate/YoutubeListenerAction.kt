/*
 * Defers a step on the YouTube player view. Invoking it hands youtubePlayerView.b a
 * YouTubePlayerCallback, and the CurrentSecondTracker is passed to the player's b only when that
 * callback receives a player.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ImageBlockBinding

internal class YoutubeListenerAction(
    private val scope: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ImageBlockBinding>,
    private val listener: CurrentSecondTracker,
) : () -> Unit {

    override fun invoke() {
        registerListener()
    }

    private fun registerListener() {
        scope.c().youtubePlayerView.b(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                // The same tracker instance is passed each time this callback runs, so invoking
                // the action more than once hands it over repeatedly.
                youTubePlayer.b(listener)
            }
        })
    }
}
