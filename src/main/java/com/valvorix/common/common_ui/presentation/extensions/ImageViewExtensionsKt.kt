/*
 * Loads images into ImageViews through Coil's shared image loader, and also sets tint colours and
 * vector drawables. Each loading function waits for afterMeasured, then requests a square size
 * equal to the larger measured side, crossfades, and uses the placeholder for the error image as
 * well. The URL variants fall back to the resource overload for an empty URL. They also add GIF
 * decoding and rounded corners, or a circle crop.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.os.Build
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.Coil
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

fun ImageView.loadImage(
    resId: Int,
    placeholderResId: Int? = null,
) {
    afterMeasured { size ->
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(this.context)
            .data(resId)
            .target(this)
        // A 200x120 view requests 200, so the image is decoded large enough for either side.
        request.size(size.width.coerceAtLeast(size.height))
        request.crossfade(true)
        placeholderResId?.let {
            request.placeholder(placeholderResId)
            request.error(placeholderResId)
        }
        loader.enqueue(request.build())
    }
}

fun ImageView.loadImage(
    url: String,
    placeholderResId: Int? = null,
    roundCornersDp: Int? = null,
) {
    // With an empty URL no request is made. The placeholder is loaded as a resource, or the view
    // is left untouched when there is none.
    if (url.isEmpty()) {
        placeholderResId?.run {
            this@loadImage.loadImage(this)
        }
        return
    }

    this.afterMeasured { size ->
        val loader = Coil.imageLoader(this.context)
        val request = ImageRequest.Builder(this.context)
            .data(url)
            .target(this)
        request.crossfade(true)
        request.size(size.width.coerceAtLeast(size.height))
        // Animated GIFs need a dedicated decoder; other types use the default one
        request.decoderFactory { result, option, _ ->
            if (result.mimeType == "image/gif") {
                // ImageDecoder is available from Android P. Earlier releases use Coil's own
                // GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoderDecoder(result.source, option)
                } else {
                    GifDecoder(result.source, option)
                }
            } else null
        }
        placeholderResId?.let {
            request.placeholder(placeholderResId)
            request.error(placeholderResId)
            // Only this variant also sets fallback, which covers null data.
            request.fallback(placeholderResId)
        }
        roundCornersDp?.let { radius ->
            val radiusPx = this.context.dpToPx(radius).toFloat()
            request.transformations(RoundedCornersTransformation(radiusPx))
        }
        loader.enqueue(request.build())
    }
}

fun ImageView.loadImageWithCircleCrop(
    url: String,
    placeholderResId: Int? = null,
) {
    if (url.isEmpty()) {
        placeholderResId?.run {
            this@loadImageWithCircleCrop.loadImage(this)
        }
        return
    }
    this.afterMeasured { size ->
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(this.context)
            .data(url)
            .target(this)
        request.size(size.width.coerceAtLeast(size.height))
        request.crossfade(true)
        placeholderResId?.let {
            request.placeholder(placeholderResId)
            request.error(placeholderResId)
        }
        request.transformations(CircleCropTransformation())
        loader.enqueue(request.build())
    }
}

fun ImageView.setTintColor(colorId: Int) {
    // colorId is a colour resource id, resolved against this view's context before tinting.
    val color = ContextCompat.getColor(this.context, colorId)
    setColorFilter(color)
}

fun ImageView.setVectorDrawable(drawableId: Int) {
    this.setImageDrawable(
        VectorDrawableCompat.create(this.resources,
            drawableId,
            this.context.theme)
    )
}
