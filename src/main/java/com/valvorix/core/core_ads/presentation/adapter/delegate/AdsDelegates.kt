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
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdCustomFormatModel
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakerWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakersListWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsClickableBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsCommentPageAAndroidBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsContentAdModelUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsEmptyUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsSizedBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsTeaserWidgetUIModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.AdBannerBinding
import com.valvorix.core.core_ads.databinding.AdContentBinding
import com.valvorix.core.core_ads.databinding.AdImageTextBinding
import com.valvorix.core.core_ads.databinding.AdsBannerBinding
import com.valvorix.core.core_ads.databinding.AdsBookmakersListWidgetBinding
import com.valvorix.core.core_ads.databinding.AdsHeaderAdBinding
import com.valvorix.core.core_ads.databinding.NativeAdBinding
import com.valvorix.core.core_ads.databinding.PostscriptAdBinding
import com.valvorix.core.core_ads.databinding.PostscriptTeaserAdBinding
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory

/**
 * Stateless factory of adapter delegates for ad items. Listeners and lifecycle values come in as
 * parameters, so one object can serve every screen.
 */
object AdsDelegates : AdsDelegateFactory {

    override fun headerBanner(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsHeaderBannerUIModel, Any, AdsHeaderAdBinding>(
            { layoutInflater, root -> AdsHeaderAdBinding.inflate(layoutInflater, root, false) }
        ) {
            // A new helper is built on each bind, so no state carries over between items.
            bind { AdsHeaderDelegateView(binding).onBind(item) }
        }

    override fun bannerDelegate(
        shownListener: (AdSize) -> Unit,
        clickListener: (String?) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsClickableBannerUIModel, Any, AdsBannerBinding>(
            { layoutInflater, root -> AdsBannerBinding.inflate(layoutInflater, root, false) }
        ) {
            bind {
                AdsBannerDelegateView(
                    shownListener,
                    clickListener
                ).onBind(binding, item)
            }
        }

    override fun nativeDelegate(
        topPadding: Int,
        bottomPadding: Int,
        shownListener: (AdSize?) -> Unit,
        clickListener: (String?) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsSizedBannerUIModel, Any, NativeAdBinding>(
            { layoutInflater, root -> NativeAdBinding.inflate(layoutInflater, root, false) }
        ) {
            // Runs once per view holder, outside bind. It sets margins and maps asset views to
            // adView; bind only fills in ad data.
            initNativeView(binding, topPadding, bottomPadding)
            bind { bindNativeAdView(item.nativeAd, binding) }
        }

    /**
     * No bind step; the postscript layout is static.
     */
    override fun postscriptAdDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsEmptyUIModel, Any, PostscriptAdBinding>(
            { layoutInflater, root -> PostscriptAdBinding.inflate(layoutInflater, root, false) }
        ) {
        }

    override fun contentAdDelegate(
        onContentAdShown: (List<String>?) -> Unit,
        onContentAdClick: (String) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsContentAdModelUIModel, Any, AdContentBinding>(
            { layoutInflater, root -> AdContentBinding.inflate(layoutInflater, root, false) }
        ) {
            // The helper gets the whole delegate scope, so it reads binding and item itself.
            bind { ContentAdDelegateView(onContentAdClick, onContentAdShown).onBind(this) }
        }

    override fun commentAABannerDelegate(
        lifecycleOwner: LifecycleOwner,
        screenKey: String
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsCommentPageAAndroidBannerUIModel, Any, AdBannerBinding>(
            { layoutInflater, root -> AdBannerBinding.inflate(layoutInflater, root, false) }
        ) {
            bind {
                // Each bind builds a new helper tied to the given lifecycle owner and screen key.
                AdAndroidDelegateView(
                    lifecycleOwner,
                    screenKey
                ).onBind(binding)
            }
        }

    /**
     * No bind step; the list widget layout is static.
     */
    override fun adBookmakersListWidget(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsBookmakersListWidgetUIModel, Any, AdsBookmakersListWidgetBinding>(
            { layoutInflater, root ->
                AdsBookmakersListWidgetBinding.inflate(layoutInflater, root, false)
            }
        ) {
        }

    fun adBookmaker(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsBookmakerWidgetUIModel, Any, AdImageTextBinding>(
            { layoutInflater: LayoutInflater, root: ViewGroup ->
                AdImageTextBinding.inflate(layoutInflater, root, false)
            }
        ) {
            // Set once per holder. item is read when the click happens, so it refers to the item
            // bound at that moment.
            binding.root.setOnClickListener { item.onClickAd.invoke() }
            bind {
                val uiItem = binding
                uiItem.title.text = item.buttonText
                uiItem.bookmakerLogo.loadImageUrl(item.logo)
                // With no background colour, the tint is left as it was.
                val color = item.backgroundColor?.toInt() ?: return@bind
                uiItem.container.backgroundTintList = ColorStateList.valueOf(color)
            }
        }

    fun adTeaser(
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsTeaserWidgetUIModel, Any, PostscriptTeaserAdBinding>(
            { layoutInflater: LayoutInflater, root: ViewGroup ->
                PostscriptTeaserAdBinding.inflate(layoutInflater, root, false)
            }
        ) {
            // Same as the bookmaker click: the handler reads whichever item is currently bound.
            itemView.setOnClickListener { item.onShowSubscriptionDialogClick.invoke() }
            bind {
                val uiItem = binding
                // A null field ends binding at that point, and the fields after it are not set.
                // For example, a null subtitle leaves the icon, support text and tint unchanged.
                uiItem.title.text = item.title ?: return@bind
                uiItem.subtitle.text = item.subtitle ?: return@bind
                uiItem.icon.loadImageUrl(item.logo ?: return@bind)
                uiItem.teaseEndSupportText.text = item.teaseEndAdditionalText ?: return@bind
                val color = item.mainColor?.toInt() ?: return@bind
                uiItem.card.backgroundTintList = ColorStateList.valueOf(color)
            }
        }

    private fun initNativeView(
        binding: NativeAdBinding,
        topPadding: Int,
        bottomPadding: Int
    ) {
        with(binding) {
            Logger.logDebug("ADS native init view")
            root.apply {
                (layoutParams as RecyclerView.LayoutParams).apply {
                    bottomMargin = context.dpToPx(bottomPadding)
                    topMargin = context.dpToPx(bottomPadding)
                    leftMargin = context.dpToPx(topPadding)
                    rightMargin = context.dpToPx(topPadding)
                }
                // Assigning layoutParams back to itself makes the view request a new layout, so
                // the changed margins take effect.
                layoutParams = layoutParams
            }

            adView.apply {
                // Inside apply, a bare mediaView would mean the adView property; this@with picks
                // the view from the binding instead.
                mediaView = this@with.mediaView
                mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                headlineView = advertiser
                bodyView = body
                callToActionView = button
                iconView = icon
            }
        }
    }

    private fun bindNativeAdView(nativeAd: NativeAd, binding: NativeAdBinding) {
        Logger.logDebug("ADS native bind view")
        val adView = binding.adView
        (adView.headlineView as? TextView)?.text = nativeAd.headline
        (adView.bodyView as? TextView)?.text = nativeAd.body
        (adView.callToActionView as? TextView)?.text = nativeAd.callToAction

        val icon = nativeAd.icon?.drawable

        adView.iconView?.apply {
            // The icon view is hidden when the ad has no icon drawable. It only gets an image when
            // one exists.
            setViewVisibility(icon != null)
        }

        if (icon != null) {
            (adView.iconView as? ImageView)?.setImageDrawable(icon)
        }

        // Called last, after the text and icon are filled, so the asset views the SDK registers
        // for clicks and impressions already show this ad.
        adView.setNativeAd(nativeAd)
    }

    private fun createAdRequest(
        adUnitId: String,
        requestModel: AdManagerRequestModel
    ): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()
        // The ad unit id is also sent as a targeting value under the key AdUnit.
        builder.addCustomTargeting("AdUnit", adUnitId)
        builder.addCustomTargeting("section_type", sectionTypeToString(requestModel.sectionType))
        if (requestModel.pageType != null) {
            // The null check does not smart-cast this property, so !! repeats it. page_type and
            // sport_name are only sent when present.
            builder.addCustomTargeting("page_type", pageTypeToString(requestModel.pageType!!))
        }
        if (requestModel.sportName != null) {
            builder.addCustomTargeting("sport_name", requestModel.sportName!!)
        }
        // Every request reports the same fixed content URL.
        builder.setContentUrl("https://news-portal.example/")
        return builder
    }

    private fun createBannerView(
        bannerModel: AdsBannerModel,
        context: Context,
        onLoaded: () -> Unit,
        onFailed: () -> Unit
    ): AdManagerAdView {
        val view = AdManagerAdView(context)
        // The ad server may fill any one of these three sizes.
        view.setAdSizes(AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER, AdSize.BANNER)
        view.adUnitId = bannerModel.adUnitId
        // Kept hidden until an ad loads, so an unfilled slot takes no space. After a failure it
        // stays GONE.
        view.visibility = View.GONE
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                view.visibility = View.VISIBLE
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onFailed()
            }
        }
        view.loadAd(createAdRequest(bannerModel.adUnitId, bannerModel.requestModel).build())
        return view
    }

    private fun createNativeAdLoader(
        context: Context,
        adUnitId: String,
        onLoaded: (NativeAd) -> Unit,
        onFailed: () -> Unit
    ): AdLoader {
        val loader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd -> onLoaded(nativeAd) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onFailed()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .setReturnUrlsForImageAssets(false)
                    .build()
            )
            .build()
        Logger.logDebug("ADS native create loader")
        return loader
    }

    private fun createCustomFormatAdLoader(
        context: Context,
        onAdLoadedListener: (NativeCustomFormatAd) -> Unit,
        onFailed: () -> Unit,
        customFormatModel: AdCustomFormatModel
    ): AdLoader {
        val loader = AdLoader.Builder(context, customFormatModel.adUnitId)
            .forCustomFormatAd(customFormatModel.formatId, { ad -> onAdLoadedListener(ad) }, null)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onFailed()
                }
            })
            .build()
        return loader
    }

    /**
     * Every page type not listed here, current or future, is sent as "profile".
     */
    private fun pageTypeToString(type: AdPageType): String = when (type) {
        AdPageType.NEWS -> "news"
        AdPageType.POST -> "post"
        AdPageType.MATCH_CENTER -> "matchcenter"
        AdPageType.ONLINE -> "online"
        else -> "profile"
    }

    /**
     * Every section type not listed here is sent as "stat".
     */
    private fun sectionTypeToString(type: AdSectionType): String = when (type) {
        AdSectionType.MAIN_PAGE -> "mainpage"
        AdSectionType.MAIN_SECTION -> "mainsection"
        AdSectionType.CONTENT -> "content"
        AdSectionType.TAGS -> "tags"
        else -> "stat"
    }
}
