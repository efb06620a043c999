/*
 * Builds the RecyclerView adapter delegates that render each kind of ad row, and holds the shared
 * Google Mobile Ads helpers those rows use. Each factory method pairs an item model type with a
 * view binding and hands the rest to separately declared matchers, inflaters and bind blocks.
 * Native rows use initNativeViewEntry once per view to map the binding's views onto the ad view,
 * then bindNativeAd for each loaded ad. Banner and native loading both go through
 * createRequestBuilder, which turns an AdManagerRequestModel into custom targeting key-value
 * pairs.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.ads.AdContentModel
import com.valvorix.common.common_models.domain.ads.AdNativeModel
import com.valvorix.common.common_models.domain.ads.AdPostscriptModel
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakerWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakersListWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.AdBannerFrameBinding
import com.valvorix.core.core_ads.databinding.AdContainerFrameBinding
import com.valvorix.core.core_ads.databinding.AdIconTextBinding
import com.valvorix.core.core_ads.databinding.AdImageTextBinding
import com.valvorix.core.core_ads.databinding.AdListBinding
import com.valvorix.core.core_ads.databinding.AdPlaceholderBinding
import com.valvorix.core.core_ads.databinding.AdTextBinding
import com.valvorix.core.core_ads.databinding.AdWrapperBinding
import com.valvorix.core.core_ads.databinding.NativeAdBinding
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory

/**
 * A stateless singleton, so every delegate it creates shares these helpers and no state is kept
 * between calls.
 */
object AdsDelegates : AdsDelegateFactory {

    /**
     * Row for AdsHeaderBannerUIModel items, inflated from the placeholder layout.
     */
    override fun createDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsHeaderBannerUIModel, Any, AdPlaceholderBinding>(
            HeaderBannerBindingFactory, HeaderBannerTypeMatcher(), HeaderBannerInflater, HeaderBannerBinder
        )

    /**
     * The model type is Any, so BannerMatcher alone decides which items this row takes; both
     * listeners go to the bind block, which decides when each fires.
     */
    override fun createClickableDelegate(
        shownListener: (Any?) -> Unit,
        clickListener: (Any?) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<Any, Any, AdBannerFrameBinding>(
            BannerBindingFactory, BannerMatcher(), BannerInflater, BannerDelegateBlock(shownListener, clickListener)
        )

    /**
     * The two margins and both String listeners go unchanged to NativeDelegateBinding.
     */
    override fun createSizedDelegate(
        marginTopInDp: Int,
        marginBottomInDp: Int,
        adShownListener: (String) -> Unit,
        adClickListener: (String) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdNativeModel, Any, NativeAdBinding>(
            NativeAdBindingFactory, NativeAdTypeMatcher(), NativeAdInflater,
            NativeDelegateBinding(marginTopInDp, marginBottomInDp, adClickListener, adShownListener)
        )

    /**
     * The postscript row: one line of text from a custom format ad.
     */
    override fun createEmptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdPostscriptModel, Any, AdTextBinding>(
            PostscriptBindingFactory, PostscriptAdPredicate(), PostscriptInflaterFactory, PostscriptAdBinding
        )

    /**
     * Row for AdContentModel items; the click listener is passed before the shown listener, the
     * reverse of this method's parameter order.
     */
    override fun createListenerDelegate(
        adShownListener: (String) -> Unit,
        adClickListener: (String) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdContentModel, Any, AdWrapperBinding>(
            ContentAdBinder, ContentAdMatcher(), ContentAdLayoutInflater, ContentAdBinder(adClickListener, adShownListener)
        )

    /**
     * The lifecycle owner and screenKey go to CommentBannerSetup, so each delegate instance is
     * bound to one screen's lifecycle.
     */
    override fun createLifecycleDelegate(
        lifecycleOwner: LifecycleOwner,
        screenKey: String
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<CommentAdBannerUIModel, Any, AdContainerFrameBinding>(
            CommentAdBannerBinder, CommentBannerMatcher(), CommentBannerLayoutInflater,
            CommentBannerSetup(lifecycleOwner, screenKey)
        )

    /**
     * The bookmakers list widget: a nested list filled on bind.
     */
    override fun createPlaceholderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsBookmakersListWidgetUIModel, Any, AdListBinding>(
            viewBinding = AdBookmakersListBindingFactory,
            layoutInflater = AdBookmakersInflater,
            block = AdBookmakersListSetup
        )

    /**
     * No matcher is given, so the library's default applies and any AdsBookmakerWidgetUIModel item
     * in the list is taken by this row.
     */
    fun adBookmaker(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsBookmakerWidgetUIModel, Any, AdImageTextBinding>(
            { layoutInflater: LayoutInflater, root: ViewGroup ->
                AdImageTextBinding.inflate(layoutInflater, root, false)
            }
        ) {
            // Set once when the view holder is created; item is read at click time, so the click
            // goes to the item currently bound, not the first one.
            binding.root.setOnClickListener { item.onClickAd.invoke() }
            bind {
                val uiItem = binding
                uiItem.title.text = item.buttonText
                uiItem.icon.loadImageUrl(item.logo)
                // With no background color the bind stops here and the container's tint is not
                // touched; title and icon are already set by then.
                val color = item.backgroundColor?.toInt() ?: return@bind
                uiItem.container.backgroundTintList = ColorStateList.valueOf(color)
            }
        }

    /**
     * Row for AdTeaserModel items using the icon-and-text layout.
     */
    fun adTeaserDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdTeaserModel, Any, AdIconTextBinding>(
            AdTeaserBindingFactory, AdTeaserMatcher(), AdTeaserInflater, AdTeaserBindingSetup
        )

    /**
     * Meant to run once per created view, before bindNativeAd: it registers the asset views, and
     * bindNativeAd finds them only through these registrations.
     */
    internal fun initNativeViewEntry(
        binding: NativeAdBinding,
        horizontalMargin: Int,
        verticalMargin: Int
    ) {
        with(binding) {
            Logger.logDebug("ADS native init view")
            root.apply {
                (layoutParams as RecyclerView.LayoutParams).apply {
                    // The vertical value sets both top and bottom, and the horizontal value both
                    // left and right, each passed through dpToPx; for example 8 and 16 give equal
                    // top and bottom margins and equal side margins twice as large.
                    bottomMargin = context.dpToPx(verticalMargin)
                    topMargin = context.dpToPx(verticalMargin)
                    leftMargin = context.dpToPx(horizontalMargin)
                    rightMargin = context.dpToPx(horizontalMargin)
                }
                // Assigning the same params back through the setter makes the view lay itself out
                // again with the new margins.
                layoutParams = layoutParams
            }

            adView.apply {
                mediaView = this@with.mediaView
                mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                // The headline asset is shown in the advertiser view.
                headlineView = advertiser
                bodyView = body
                callToActionView = button
                iconView = image
            }
        }
    }

    /**
     * Each text asset is written only if its registered view is a TextView; an unregistered view
     * gives null and the asset is skipped.
     */
    internal fun bindNativeAd(nativeAd: NativeAd, binding: NativeAdBinding) {
        Logger.logDebug("ADS native bind view")
        val adView = binding.adView
        (adView.headlineView as? TextView)?.text = nativeAd.headline
        (adView.bodyView as? TextView)?.text = nativeAd.body
        (adView.callToActionView as? TextView)?.text = nativeAd.callToAction

        // A drawable is present only if the SDK downloaded the image, which createLoader requests
        // by turning off URL-only image assets.
        val icon = nativeAd.icon?.drawable

        adView.iconView?.apply {
            setViewVisibility(icon != null)
        }

        // With no icon the view stays hidden and its previous drawable is not cleared.
        if (icon != null) {
            (adView.iconView as? ImageView)?.setImageDrawable(icon)
        }

        // Hands the ad to the view last, after every asset view has been filled.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Returns the builder unbuilt so callers can add to it. For example, section CONTENT with no
     * page type and no sport name gives only two pairs, AdUnit with the unit id and section_type
     * set to content.
     */
    internal fun createRequestBuilder(
        adUnitId: String,
        requestModel: AdManagerRequestModel
    ): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()
        builder.addCustomTargeting("AdUnit", adUnitId)
        builder.addCustomTargeting("section_type", sectionTypeToString(requestModel.sectionTypeValue))
        if (requestModel.pageTypeValue != null) {
            // Each optional key is added only when its value is non-null, and the !! repeats the
            // check just made.
            builder.addCustomTargeting("page_type", pageTypeToString(requestModel.pageTypeValue!!))
        }
        if (requestModel.sportNameValue != null) {
            builder.addCustomTargeting("sport_name", requestModel.sportNameValue!!)
        }
        // Every request carries the same fixed content URL.
        builder.setContentUrl("https://news-portal.example/")
        return builder
    }

    internal fun createBannerView(
        adUnit: AdContentModel,
        context: Context,
        onAdLoaded: () -> Unit,
        onAdFailedToLoad: () -> Unit
    ): AdManagerAdView {
        // The view asks for three sizes, medium rectangle, large banner and standard banner, and
        // the ad server chooses one of them.
        val view = AdManagerAdView(context)
        view.setAdSizes(AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER, AdSize.BANNER)
        view.adUnitId = adUnit.bannerAdUnitId
        // Starts hidden, and nothing in this method makes it visible; load results go only to
        // BannerAdListener and the two callbacks.
        view.visibility = View.GONE
        view.adListener = BannerAdListener(view, adUnit, onAdLoaded, onAdFailedToLoad)
        // Loading starts inside this call, before the view is returned.
        view.loadAd(createRequestBuilder(adUnit.bannerAdUnitId, adUnit.adManagerRequestModel).build())
        return view
    }

    internal fun createLoader(
        context: Context,
        adUnitId: String,
        onLoaded: (NativeAd) -> Unit,
        onFailed: () -> Unit
    ): AdLoader {
        // Built but not loaded; the caller starts the request. Video starts muted, and image
        // assets are downloaded rather than returned as URLs only.
        val loader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd -> onLoaded(nativeAd) }
            .withAdListener(NativeAdLoadListener(onFailed))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .setReturnUrlsForImageAssets(false)
                    .build()
            )
            .build()
        // Logged after build, so a failing builder never logs.
        Logger.logDebug("ADS native create loader")
        return loader
    }

    internal fun createCustomFormatLoader(
        context: Context,
        loadedListener: (NativeCustomFormatAd) -> Unit,
        failedListener: () -> Unit,
        requestModel: AdPostscriptModel
    ): AdLoader {
        // Loads only the custom format whose template id is in the model, and gives no custom
        // click listener; like createLoader, it returns without starting a load.
        val loader = AdLoader.Builder(context, requestModel.adUnitId)
            .forCustomFormatAd(requestModel.adTemplateId, { ad -> loadedListener(ad) }, null)
            .withAdListener(PostscriptAdListener(failedListener))
            .build()
        return loader
    }

    /**
     * Any page type not listed, now or later, becomes profile.
     */
    private fun pageTypeToString(type: AdPageType): String = when (type) {
        AdPageType.NEWS -> "news"
        AdPageType.POST -> "post"
        AdPageType.MATCH_CENTER -> "matchcenter"
        AdPageType.ONLINE -> "online"
        else -> "profile"
    }

    /**
     * Any section type not listed becomes stat.
     */
    private fun sectionTypeToString(type: AdSectionType): String = when (type) {
        AdSectionType.MAIN_PAGE -> "mainpage"
        AdSectionType.MAIN_SECTION -> "mainsection"
        AdSectionType.CONTENT -> "content"
        AdSectionType.TAGS -> "tags"
        else -> "stat"
    }
}
