/*
 * Runs an image viewer screen. It wires the click handlers, loads one URL into the image view
 * through Coil, and switches the loading and error views from the request's callbacks. init must
 * run first, because loadImage reads the stored binding and returns early while it is null.
 * release clears the binding, so any callback arriving later updates nothing. Each load starts
 * from a fresh ImageState for the URL, which the listener copies into loading, error or success
 * before showState maps it onto view visibility.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

import android.os.Build
import android.view.View
import androidx.core.view.isGone
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.fetch.SourceResult
import coil.request.ImageRequest
import coil.request.Options
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.whenMeasured
import com.valvorix.features.content.feature_content_core.databinding.FragmentImageViewerBinding

class ImageViewerUIController {

    /**
     * Null before init and after release; every view access reads it nullably.
     */
    private var binding: FragmentImageViewerBinding? = null

    fun release() {
        binding = null
    }

    fun init(
        imageUrl: String,
        viewBinding: FragmentImageViewerBinding,
        onBackClicked: () -> Unit,
        onShareClicked: (String) -> Unit,
    ) {
        // Stored before loadImage, which would otherwise return without loading.
        this.binding = viewBinding
        loadImage(imageUrl)
        with(viewBinding) {
            ivImage.setOnClickListener {
                it.toggleBackGroup(viewBinding)
            }
            // Retry reissues a full load with the same URL captured at init.
            btnErrorRetry.setOnClickListener {
                it.onRetryClick(imageUrl)
            }
            btnBack.setOnClickListener {
                it.onBackClick(onBackClicked)
            }
            share.onSingleClick {
                onShareClicked(imageUrl)
            }
        }
    }

    private fun View.toggleBackGroup(
        viewBinding: FragmentImageViewerBinding,
    ) = with(viewBinding) {
        // Passes whether the group is currently gone, so each tap requests the opposite
        // visibility.
        groupBack.setViewVisibility(groupBack.isGone)
    }

    private fun View.onRetryClick(imageUrl: String) {
        loadImage(imageUrl)
    }

    private fun View.onBackClick(onBackClicked: () -> Unit) {
        onBackClicked()
    }

    /**
     * Each helper sets exactly one flag, so showState never sees loading and error both true.
     */
    private fun withError(state: ImageState) = state.copy(error = true, loading = false, success = false)

    private fun withLoading(state: ImageState) = state.copy(error = false, loading = true, success = false)

    private fun withSuccess(state: ImageState) = state.copy(error = false, loading = false, success = true)

    private fun showState(imageState: ImageState) {
        binding?.run {
            // The success flag is never read; a finished load just hides both the spinner and the
            // error group.
            loading.setViewVisibility(imageState.loading)
            groupError.setViewVisibility(imageState.error)
        }
    }

    private fun loadImage(url: String) {
        val viewBinding = binding ?: return
        val imageView = viewBinding.ivImage ?: return
        // Created per load, so a retry starts from all flags cleared.
        val initialState = ImageState(url)

        imageView.whenMeasured {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .crossfade(true)
                // Animated decoding for GIFs; other formats use the default decoders
                .decoderFactory { result: SourceResult, options: Options, _: ImageLoader ->
                    if (result.mimeType == "image/gif") {
                        // From API 28, GIFs go through ImageDecoderDecoder; older versions fall
                        // back to GifDecoder.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ImageDecoderDecoder(result.source, options)
                        } else {
                            GifDecoder(result.source, options)
                        }
                    } else {
                        null
                    }
                }
                .listener(
                    onStart = { showState(withLoading(initialState)) },
                    onCancel = { showState(withError(initialState)) },
                    onError = { _, _ -> showState(withError(initialState)) },
                    onSuccess = { _, _ -> showState(withSuccess(initialState)) },
                )
                .build()
            // Runs asynchronously; its callbacks may fire after release, when showState then finds
            // no binding.
            imageLoader.enqueue(request)
        }
    }
}
