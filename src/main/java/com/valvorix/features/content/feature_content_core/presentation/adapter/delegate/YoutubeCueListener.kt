/*
 * Acts as a YouTubePlayerCallback: when handed the player through onYouTubePlayer, it calls its d
 * method with the stored video id and the start offset converted from whole seconds to a Float.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class YoutubeCueListener(private val videoId: String, private val startSeconds: Int) :
    YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        youTubePlayer.d(videoId, startSeconds.toFloat())
    }
}
