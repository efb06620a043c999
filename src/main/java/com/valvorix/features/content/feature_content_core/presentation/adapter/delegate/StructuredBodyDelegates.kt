/*
 * Turns the typed blocks of a structured article body into RecyclerView rows. Each public function
 * builds an adapter delegate, through the adapterdelegates view-binding DSL, that inflates one
 * binding and renders one StructuredBodyItem model. Every delegate reports item.id through
 * structuredBodyShownListener when its row is attached, and forwards link, image and
 * content-blocker clicks through the lambdas it was given. Blocked items swap the content for
 * privacy texts. Unblocked image and embed rows size a view from an aspect ratio via
 * computeImageWidth, then fill it with Coil, a WebView via loadHtmlBody, or a YouTube player via
 * applyVideoPreview.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import coil.imageLoader
import coil.load
import coil.size.Precision
import coil.transform.RoundedCornersTransformation
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.databinding.BulletListItemBinding
import com.valvorix.features.content.feature_content_core.databinding.ImageBlockBinding
import com.valvorix.features.content.feature_content_core.databinding.InstagramItemBinding
import com.valvorix.features.content.feature_content_core.databinding.ParagraphItemBinding
import com.valvorix.features.content.feature_content_core.databinding.SubtitleItemBinding
import com.valvorix.features.content.feature_content_core.databinding.WebViewItemBinding

/**
 * Holds no state; each call returns a fresh delegate, so the lambdas passed in are captured per
 * delegate and live as long as the adapter that registers it.
 */
object StructuredBodyDelegates {

    fun bulletList(
        openLinkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<StructuredBodyItem.BulletListModel, Any, BulletListItemBinding>(
        { inflater, root -> BulletListItemBinding.inflate(inflater, root, false) },
    ) {
        // Runs on every attach, not once per item, so the same id can be reported again when a row
        // scrolls out and back in.
        onViewAttachedToWindow {
            structuredBodyShownListener(item.id)
        }
        bind {
            // One builder collects all entries, so the whole list renders as a single TextView
            // text; an empty itemList leaves the text empty.
            val builder = SpannableStringBuilder()
            item.itemList.forEach {
                // Puts a line break between entries but not before the first, since only the first
                // pass sees an empty builder.
                if (builder.isNotEmpty()) builder.append("\n")
                // Arguments evaluate left to right, so the start is the length before "• " is
                // appended and the end is the length after; for a second entry following "• ab\n"
                // (length 5) the span covers 5 to 7. INCLUSIVE_EXCLUSIVE keeps text appended at
                // the end out of the bold span.
                builder.setSpan(StyleSpan(Typeface.BOLD), builder.length, builder.append("• ").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Whatever buildParagraphText adds for this entry's elements follows the bullet,
                // with openLinkListener passed along for links.
                builder.buildParagraphText(it.elements, openLinkListener)
            }
            binding.tvBulletList.text = builder
        }
    }

    @Suppress("LongMethod")
    fun paragraph(
        linkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<StructuredBodyItem.ParagraphModel, Any, ParagraphItemBinding>(
        { inflater, root -> ParagraphItemBinding.inflate(inflater, root, false) },
    ) {
        onViewAttachedToWindow {
            structuredBodyShownListener(item.id)
        }
        bind {
            // A new builder on each bind, so no spans carry over from the item a recycled holder
            // showed before.
            binding.tvBody.text = SpannableStringBuilder().apply { buildParagraphText(item.elements, linkListener) }
        }
    }

    @Suppress("LongMethod")
    fun subtitle(
        onSubtitleLinkClick: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<StructuredBodyItem.SubtitleModel, Any, SubtitleItemBinding>(
        { inflater, root -> SubtitleItemBinding.inflate(inflater, root, false) },
    ) {
        onViewAttachedToWindow {
            structuredBodyShownListener(item.id)
        }
        bind {
            binding.tvSubtitle.text = SpannableStringBuilder().apply { buildParagraphText(item.elements, onSubtitleLinkClick) }
        }
    }

    fun linkedImage(
        linkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
    ) = adapterDelegateViewBinding<StructuredBodyItem.LinkedImageModel, Any, ImageBlockBinding>(
        { inflater, root -> ImageBlockBinding.inflate(inflater, root, false) },
    ) {
        onViewAttachedToWindow {
            structuredBodyShownListener(item.id)
        }
        bind {
            // Example: with a 1080 px wide screen, dpToPx(20) at 60 px and aspectRatio 1.5, the
            // width is (1080 − 60) / 1.5 = 680 px and the height 680 / 1.5 = 453 px; a ratio of 0
            // gives 250 dp for both.
            val imageWidth = computeImageWidth(context, item.image.aspectRatio)
            val imageHeight = if (item.image.aspectRatio != 0f) (imageWidth / item.image.aspectRatio).toInt() else context.dpToPx(250)
            // Reassigning the mutated params, rather than only mutating them, is what makes the
            // view request a new layout with the new size.
            binding.ivContent.layoutParams = binding.ivContent.layoutParams.apply {
                width = imageWidth
                height = imageHeight
            }

            binding.ivContent.load(
                data = item.image.url,
                imageLoader = context.imageLoader,
            ) {
                // EXACT makes Coil deliver the image at the resolved target size instead of
                // allowing a larger bitmap.
                precision(Precision.EXACT)
            }

            // Forces the plain-image state whatever the layout inflates as visible; this delegate
            // has no blocker branch.
            binding.ivContent.setViewVisibility(true)
            binding.tvPrivacy.setViewVisibility(false)
            binding.tvUpdatePrivacy.setViewVisibility(false)
            binding.ivPlay.setViewVisibility(false)
            binding.ivPreview.setViewVisibility(false)

            // The whole row, not just the image, is clickable, and it reports item.id rather than
            // the image URL.
            itemView.setOnClickListener { linkListener(item.id) }
        }
    }

    fun image(
        structuredBodyShownListener: (String) -> Unit,
        imageClicked: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
    ) = adapterDelegateViewBinding<StructuredBodyItem.ImageModel, Any, ImageBlockBinding>(
        { inflater, root -> ImageBlockBinding.inflate(inflater, root, false) },
    ) {
        onViewAttachedToWindow {
            structuredBodyShownListener(item.id)
        }
        bind {
            // A blocked image shows only the privacy texts: tvUpdatePrivacy calls
            // onContentBlockerUpdateClick and tvPrivacy reports this item's id to
            // onContentBlockerCloseClick.
            when (item.showBlocker) {
                true ->
                    binding.run {
                        ivContent.setViewVisibility(false)
                        tvPrivacy.setViewVisibility(true)
                        tvUpdatePrivacy.setViewVisibility(true)
                        ivPlay.setViewVisibility(false)
                        ivPreview.setViewVisibility(false)
                        // Clears any play handler a recycled holder may still hold.
                        ivPlay.setOnClickListener(null)
                        tvUpdatePrivacy.setOnClickListener { onContentBlockerUpdateClick() }
                        tvPrivacy.setOnClickListener { onContentBlockerCloseClick(item.id) }
                    }

                false -> {
                    val imageWidth = computeImageWidth(context, item.aspectRatio)
                    // Height follows the ratio only while it fits within 250 dp; taller results
                    // leave ivContent's params untouched, so it keeps its inflated size or what an
                    // earlier bind of a recycled holder set. Example: width 680 px at ratio 1.5
                    // gives 453 px, applied only if 250 dp is at least 453 px on that screen.
                    if (item.aspectRatio != 0f) {
                        val heightRatioParams = (imageWidth / item.aspectRatio).toInt()

                        if (heightRatioParams <= context.dpToPx(250)) {
                            binding.ivContent.layoutParams = binding.ivContent.layoutParams.apply {
                                width = imageWidth
                                height = heightRatioParams
                            }
                        }
                    } else {
                        // A zero ratio fixes only the height at 250 dp; the width stays as it was.
                        binding.ivContent.layoutParams = binding.ivContent.layoutParams.apply {
                            height = context.dpToPx(250)
                        }
                    }
                    binding.ivContent.setViewVisibility(true)
                    binding.ivContent.load(
                        data = item.url,
                        imageLoader = context.imageLoader,
                    ) {
                        precision(Precision.EXACT)
                        // Corner radius is 16 dp converted to pixels, applied by Coil after
                        // decoding.
                        transformations(RoundedCornersTransformation(context.dpToPx(16).toFloat()))
                    }
                    // The click passes the image URL, unlike the linked-image row, which passes
                    // the id.
                    binding.ivContent.setOnClickListener { imageClicked.invoke(item.url) }
                    binding.ivPlay.setViewVisibility(false)
                    binding.ivPreview.setViewVisibility(false)
                    binding.tvPrivacy.setViewVisibility(false)
                    binding.tvUpdatePrivacy.setViewVisibility(false)
                    // Tags are checked after dropping empty strings, and matching against
                    // emptyList() is list equality, so any list with no non-empty tag falls
                    // through to the caption.
                    when (item.imageTags.filter { it.isNotEmpty() }) {
                        emptyList<String>() -> {
                            // A null caption hides the view and clears its text.
                            binding.tvCaption.setViewVisibility(item.caption != null)
                            binding.tvCaption.text = item.caption
                        }

                        else -> {
                            // Reached only when at least one non-empty tag exists, so the caption
                            // is always shown here; the text joins the unfiltered list with ", ",
                            // e.g. ["News", "Sport"] gives "News, Sport".
                            binding.tvCaption.setViewVisibility(item.imageTags.isNotEmpty())
                            binding.tvCaption.text = item.imageTags.joinToString()
                        }
                    }
                }
            }
        }
    }

    /**
     * The twitter, instagram, youtube and iFrame factories all bind IframeModel without an `on`
     * predicate, and the adapterdelegates manager picks the first matching delegate, so
     * registering several in one adapter sends every IframeModel to the first.
     */
    @Suppress("LongMethod")
    fun twitter(
        structuredBodyShownListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
    ) = adapterDelegateViewBinding<StructuredBodyItem.IframeModel, Any, WebViewItemBinding>(
        { inflater, root -> WebViewItemBinding.inflate(inflater, root, false) },
    ) {
        onViewAttachedToWindow {
            structuredBodyShownListener(item.id)
        }
        bind {
            with(binding) {
                // Blocked rows hide the whole web container; the unblocked branch hides the
                // privacy views again because a recycled holder may have shown them.
                when (item.showBlocker) {
                    true -> {
                        flWebContainer.setViewVisibility(false)
                        tvPrivacy.setViewVisibility(true)
                        tvUpdatePrivacy.setViewVisibility(true)
                        tvUpdatePrivacy.setOnClickListener { onContentBlockerUpdateClick() }
                        tvPrivacy.setOnClickListener { onContentBlockerCloseClick(item.id) }
                    }

                    false -> {
                        flWebContainer.setViewVisibility(true)
                        tvPrivacy.setViewVisibility(false)
                        vPrivacyUnderline.setViewVisibility(false)
                        tvUpdatePrivacy.setViewVisibility(false)
                        // Every bind reloads the embed into the WebView, replacing the page it
                        // held before.
                        loadHtmlBody(
                            view = moduleWebView,
                            bar = moduleProgressBar,
                            iframeModel = item,
                        )
                    }
                }
            }
        }
    }

    fun instagram(
        structuredBodyShownListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
    ) = adapterDelegateViewBinding<StructuredBodyItem.IframeModel, Any, InstagramItemBinding>(
        { inflater, root -> InstagramItemBinding.inflate(inflater, root, false) },
    ) {
        onViewAttachedToWindow {
            structuredBodyShownListener(item.id)
        }
        bind {
            with(binding) {
                when (item.showBlocker) {
                    true -> {
                        flWebContainer.setViewVisibility(false)
                        tvPrivacy.setViewVisibility(true)
                        tvUpdatePrivacy.setViewVisibility(true)
                        tvUpdatePrivacy.setOnClickListener { onContentBlockerUpdateClick() }
                        tvPrivacy.setOnClickListener { onContentBlockerCloseClick(item.id) }
                    }

                    false -> {
                        flWebContainer.setViewVisibility(true)
                        tvPrivacy.setViewVisibility(false)
                        vPrivacyUnderline.setViewVisibility(false)
                        tvUpdatePrivacy.setViewVisibility(false)
                        // Only a nonzero ratio sizes both dimensions, applied only if the height
                        // is at most 500 dp; a zero ratio fixes the height at 500 dp and leaves
                        // the width as inflated or last set. Example: ratio 0.8 on a 1080 px
                        // screen with 20 dp at 60 px gives width 1020 / 0.8 = 1275 px and height
                        // 1275 / 0.8 = 1593 px.
                        if (item.ratio.compareTo(0F) != 0) {
                            val widthRatioParams = computeImageWidth(context, item.ratio)
                            val heightRatioParams = (widthRatioParams / item.ratio).toInt()
                            if (heightRatioParams <= context.dpToPx(500)) {
                                moduleWebView.layoutParams = moduleWebView.layoutParams.apply {
                                    width = widthRatioParams
                                    height = heightRatioParams
                                }
                            }
                        } else {
                            moduleWebView.layoutParams = moduleWebView.layoutParams.apply {
                                height = context.dpToPx(500)
                            }
                        }
                        loadHtmlBody(
                            view = moduleWebView,
                            bar = moduleProgressBar,
                            iframeModel = item,
                        )
                    }
                }
            }
        }
    }

    @Suppress("LongMethod")
    fun youtube(
        lifecycle: Lifecycle,
        structuredBodyShownListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
    ) = adapterDelegateViewBinding<StructuredBodyItem.IframeModel, Any, ImageBlockBinding>(
        { inflater, root -> ImageBlockBinding.inflate(inflater, root, false) },
    ) {
        onViewAttachedToWindow {
            structuredBodyShownListener(item.id)
        }
        bind {
            with(binding) {
                if (!item.showBlocker) {
                    playerView.setViewVisibility(true)
                    tvPrivacy.setViewVisibility(false)
                    tvUpdatePrivacy.setViewVisibility(false)
                    // Takes the last path segment and drops any query, e.g.
                    // ".../embed/abc123?rel=0" gives "abc123"; an embed with no "/" is used whole
                    // up to its "?".
                    val videoId = item.embed.substringAfterLast("/").substringBefore("?")
                    // Runs on every bind; a LifecycleRegistry ignores repeat additions of the same
                    // observer, and the registration ties the player view to the host lifecycle.
                    lifecycle.addObserver(playerView)
                    // Each bind returns the row to its preview state, with the preview and play
                    // icon shown over the player.
                    applyVideoPreview(binding = binding, videoId = videoId, showPreview = true, position = 0)
                    ivPlay.setOnClickListener {
                        // Tapping hides the preview and icon and loads the video from 0 seconds
                        // once the player is ready.
                        applyVideoPreview(binding = binding, videoId = videoId, showPreview = false, position = 0)
                    }
                } else {
                    playerView.setViewVisibility(false)
                    ivPlay.setViewVisibility(false)
                    ivPreview.setViewVisibility(false)
                    tvPrivacy.setViewVisibility(true)
                    tvUpdatePrivacy.setViewVisibility(true)
                    tvUpdatePrivacy.setOnClickListener { onContentBlockerUpdateClick() }
                    tvPrivacy.setOnClickListener { onContentBlockerCloseClick(item.id) }
                }
            }
        }
    }

    @Suppress("LongMethod")
    fun iFrame(
        linkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseClick: (String) -> Unit = {},
        lifecycle: Lifecycle,
    ) = adapterDelegateViewBinding<StructuredBodyItem.IframeModel, Any, ImageBlockBinding>(
        { inflater, root -> ImageBlockBinding.inflate(inflater, root, false) },
    ) {
        onViewAttachedToWindow {
            structuredBodyShownListener(item.id)
        }
        bind {
            when (item.iframeType) {
                // Repeats the youtube delegate's logic, so this one delegate serves YouTube as
                // well as the other iframe types.
                IframeType.YOUTUBE -> {
                    with(binding) {
                        if (!item.showBlocker) {
                            playerView.setViewVisibility(true)
                            tvUpdatePrivacy.setViewVisibility(false)
                            tvPrivacy.setViewVisibility(false)
                            val videoId = item.embed.substringAfterLast("/").substringBefore("?")
                            lifecycle.addObserver(playerView)
                            applyVideoPreview(binding = binding, videoId = videoId, showPreview = true, position = 0)
                            ivPlay.setOnClickListener {
                                applyVideoPreview(binding = binding, videoId = videoId, showPreview = false, position = 0)
                            }
                        } else {
                            playerView.setViewVisibility(false)
                            ivPlay.setViewVisibility(false)
                            ivPreview.setViewVisibility(false)
                            tvPrivacy.setViewVisibility(true)
                            tvUpdatePrivacy.setViewVisibility(true)
                            tvUpdatePrivacy.setOnClickListener { onContentBlockerUpdateClick() }
                            tvPrivacy.setOnClickListener { onContentBlockerCloseClick(item.id) }
                        }
                    }
                }

                else -> {
                    binding.root.setViewVisibility(true)
                    binding.ivContent.setViewVisibility(true)
                    binding.ivPlay.setViewVisibility(false)

                    // doOnLayout runs the block right away if root is already laid out with no
                    // pending layout request, otherwise after its next layout; the sizing matches
                    // linkedImage's, with item.ratio in place of the image ratio.
                    binding.root.doOnLayout {
                        val imageWidth = computeImageWidth(context, item.ratio)
                        val imageHeight = if (item.ratio != 0f) (imageWidth / item.ratio).toInt() else context.dpToPx(250)
                        binding.ivContent.layoutParams = binding.ivContent.layoutParams.apply {
                            width = imageWidth
                            height = imageHeight
                        }
                    }

                    // Registered as a separate layout callback: if the params change in the block
                    // above has requested a new layout, the poster load and click handler wait for
                    // that layout.
                    binding.root.doOnLayout {
                        binding.ivContent.load(
                            data = item.posterUrl,
                            imageLoader = context.imageLoader,
                        ) {
                            precision(Precision.EXACT)
                        }
                        // Passes the embed string itself to linkListener, rather than an id or an
                        // image URL.
                        binding.ivContent.setOnClickListener { linkListener(item.embed) }
                    }
                }
            }
        }
    }

    /**
     * Suppresses the lint warning raised by enabling JavaScript, which the embedded markup runs
     * with, along with DOM storage.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadHtmlBody(
        view: WebView,
        bar: ProgressBar,
        iframeModel: StructuredBodyItem.IframeModel,
    ) {
        view.webViewClient = createBlockingWebViewClient()
        view.webChromeClient = WebChromeClient()
        // Assigned last, this client is the one in effect: it hides the progress bar when loading
        // ends and sends tapped links out of the WebView.
        view.webViewClient = createTwitterWebViewClient(view, bar)
        // The embed string is loaded as the page's HTML, with iframeType.baseUrl as its base so
        // relative URLs resolve against it; no history URL is kept.
        view.loadDataWithBaseURL(iframeModel.iframeType.baseUrl, iframeModel.embed, "text/html", "utf-8", null)
        view.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // With the wide viewport off, the page lays out at the WebView's own width instead of
            // a wide desktop viewport.
            useWideViewPort = false
        }
    }

    // Keeps every navigation inside the embedded page from being loaded
    private fun createBlockingWebViewClient() = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = true
    }

    /**
     * Divides the system-wide display width from Resources.getSystem(), not the row's or window's
     * width, minus 20 dp, by the ratio; a zero ratio yields a fixed 250 dp and avoids dividing by
     * zero.
     */
    private fun computeImageWidth(context: Context, aspectRatio: Float): Int =
        if (aspectRatio == 0f) {
            context.dpToPx(250)
        } else {
            ((Resources.getSystem().displayMetrics.widthPixels - context.dpToPx(20)) / aspectRatio).toInt()
        }

    // Shows the web view once the page is loaded and opens clicked links in the Twitter app, or in any app as fallback
    private fun createTwitterWebViewClient(webView: WebView, progressBar: ProgressBar) = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            Logger.logDebug("onPageFinished")
            Logger.logDebug(url.toString())
            // Toggles the captured progress bar and web view, not the view passed to the callback.
            progressBar.setViewVisibility(false)
            webView.setViewVisibility(true)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // With no URL, false lets the WebView handle the navigation itself.
            if (request?.url == null) {
                Logger.logDebug("TWITTER shouldOverrideUrlLoading false")
                return false
            }
            try {
                webView.context?.let { context ->
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    // Pinning the package makes startActivity throw ActivityNotFoundException when
                    // that app is missing, which leads into the fallback below.
                    intent.setPackage("com.twitter.android")
                    context.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                Logger.logError(e)
                try {
                    // The fallback lets the system pick any app for the URL; if that also fails,
                    // false hands the URL back to the WebView to load.
                    webView.context?.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: Exception) {
                    Logger.logError(e)
                    return false
                }
            }
            Logger.logDebug("TWITTER shouldOverrideUrlLoading true")
            // True tells the WebView not to load the URL itself, since another app was asked to
            // open it.
            return true
        }
    }

    /**
     * With showPreview true, only the preview and play icon are shown and the player is left
     * alone; with false they are hidden and playback starts. Every call site here passes position
     * 0.
     */
    private fun applyVideoPreview(
        binding: ImageBlockBinding,
        videoId: String,
        showPreview: Boolean,
        position: Int,
    ) {
        binding.ivPreview.setViewVisibility(showPreview)
        binding.ivPlay.setViewVisibility(showPreview)
        if (!showPreview) {
            // Starts the video at the given position once the player is ready
            binding.playerView.getYouTubePlayerWhenReady(
                object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        youTubePlayer.loadVideo(videoId, position.toFloat())
                    }
                },
            )
        }
    }
}
