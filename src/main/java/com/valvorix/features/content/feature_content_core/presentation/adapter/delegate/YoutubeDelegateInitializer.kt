/*
 * Sets up each YouTube block's view holder: click handlers for the content blocker and the
 * preview, a listener that stores the latest reported second, and a bind step that either loads a
 * new video's thumbnail or restores the same video's position. The holder's state (lastVideo,
 * firstPlayClicked, currentSecond) is kept in local variables that the lambdas capture, so it
 * persists across rebinds of one holder but is never shared between holders. The shown and detach
 * delegates receive the same tracker instance that writes currentSecond.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_core.databinding.ImageBlockBinding

/**
 * Implements the function type the delegate DSL takes as a setup block, so each holder it is
 * applied to gets the same callbacks and lifecycle.
 */
internal class YoutubeDelegateInitializer(
    private val onContentBlockerUpdateClick: () -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit,
    private val lifecycle: Lifecycle,
    private val structuredBodyShownListener: (Any) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.Youtube, ImageBlockBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.Youtube, ImageBlockBinding>) {
        with(holder) {
            // Id from the previous bind; bind compares it to tell a new video from a rebind of the
            // same one.
            var lastVideo = ""
            // Set by either preview click; once true, a later bind with a different video starts
            // it with autoPlay true instead of showing only the thumbnail.
            var firstPlayClicked = false
            // 0F means no stored position: bind skips resuming when it is 0F, and a new video
            // resets it to 0F.
            var currentSecond = 0F
            // Remembers the playback position so a rebound player can resume from it
            val youTubePlayerTracker = object : AbstractYouTubePlayerListener() {
                override fun g(
                    youTubePlayer: YouTubePlayer,
                    second: Float
                ) {
                    super.g(youTubePlayer, second)
                    // Overwritten on each call, so it holds the last second reported for this
                    // holder's player.
                    currentSecond = second
                }
            }

            binding.layoutContentBlocker.btnUpdate.setOnClickListener {
                onContentBlockerUpdateClick()
            }
            binding.layoutContentBlocker.btnClose.setOnClickListener {
                onContentBlockerCloseClick(item.id)
            }
            // The preview image and the play button do the same thing: pass the video to
            // updateVideoPreview without autoplay, starting at item.start.
            binding.ivPreview.setOnClickListener {
                StructuredBodyDelegates.updateVideoPreview(
                    binding = binding,
                    videoId = item.videoId,
                    autoPlay = false,
                    playbackTime = item.start
                )
                firstPlayClicked = true
            }
            binding.btnPlay.setOnClickListener {
                StructuredBodyDelegates.updateVideoPreview(
                    binding = binding,
                    videoId = item.videoId,
                    autoPlay = false,
                    playbackTime = item.start
                )
                firstPlayClicked = true
            }
            // Done once in setup rather than in bind, so rebinding does not repeat it.
            lifecycle.a(binding.yvPlayer)

            o(
                YoutubeShownDelegate(this, structuredBodyShownListener, youTubePlayerTracker)
            )

            p(
                YoutubeDetachDelegate(this, youTubePlayerTracker)
            )

            bind {
                with(binding) {
                    layoutContentBlocker.root.setViewVisibility(
                        isVisible = item.showBlocker
                    )
                    // Rebuilt on each bind, with the source string as the only format argument.
                    layoutContentBlocker.tvMessage.text = String.format(
                        getString(R.string.content_blocker_message_format),
                        getString(R.string.content_blocker_source)
                    )
                    // Example: binding video B after A stored 42.5 sets lastVideo to B, resets
                    // currentSecond to 0F and loads B's thumbnail; rebinding B while currentSecond
                    // is still 0F leaves the player untouched.
                    if (item.videoId != lastVideo) {
                        lastVideo = item.videoId
                        currentSecond = 0F
                        ivPreview.loadImageUrl(getString(R.string.youtube_preview_url_format, lastVideo))

                        if (firstPlayClicked) {
                            StructuredBodyDelegates.updateVideoPreview(
                                binding = binding,
                                videoId = lastVideo,
                                autoPlay = true,
                                playbackTime = item.start
                            )
                        }
                    } else {
                        // Same video rebound: resume from the remembered position
                        if (currentSecond != 0F) {
                            // The callback reads lastVideo and currentSecond when the player is
                            // ready, not at bind time, so it uses the values current at that
                            // moment.
                            yvPlayer.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                                    youTubePlayer.d(lastVideo, currentSecond)
                                }
                            })
                        }
                    }
                }
            }
        }
    }
}
