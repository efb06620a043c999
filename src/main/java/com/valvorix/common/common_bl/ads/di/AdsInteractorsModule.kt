/*
 * Binds the ads domain interfaces to concrete implementations for Dagger. Each provider is matched
 * by its return type, so whoever injects an interface such as GetInterstitialAdUseCase receives
 * the object built here, whatever that class is named. Dagger fills each parameter by type from
 * the component the module is installed in. Most providers share the same ResultHandler and
 * AdsRepository inputs, and the AdsInteractor produced by the first provider is fed back in as an
 * input to getAdsTargetingUseCase. No provider carries a scope annotation, so each injection point
 * gets a freshly built instance.
 */
package com.valvorix.common.common_bl.ads.di

import android.content.Context
import android.preference.PreferenceManager
import com.valvorix.common.common_bl.ads.data.AdsRepositoryImpl
import com.valvorix.common.common_bl.ads.data.GetAppOpenAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetBettingOddsAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetBookmakersWidgetAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetCatfishAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetChatOrCommentAABannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetChatOrCommentNativeBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetDugoutContentInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetHeaderBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetTeaserAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.LoadAppOpenAdInteractorImpl
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsPlacementUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.ads.domain.GetBannerAdUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase
import com.valvorix.common.common_bl.ads.domain.GetRewardedAdUseCase
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdIdStore
import com.valvorix.core.core_ads.domain.AdsConfigLoader
import com.valvorix.core.core_ads.domain.AdsEventSender
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsSettingsLoader
import com.valvorix.core.core_ads.domain.AdsUrlResolver
import dagger.Module
import dagger.Provides

/**
 * Internal visibility limits the module to this Kotlin module, and its bindings take effect only
 * once a Dagger component includes it.
 */
@Module
internal class AdsProviders {

    /**
     * Binds AdsInteractor to AdsRepositoryImpl and hands it the default SharedPreferences under
     * its gdprPreferences parameter.
     */
    @Provides
    fun adsInteractor(
        context: Context,
        resultHandler: ResultHandler
    ): AdsInteractor {
        // The default preferences file is named after the context's package. Because of that,
        // every instance built here reads the same stored values, whichever Context Dagger
        // supplies.
        val preference = PreferenceManager.getDefaultSharedPreferences(context)
        return AdsRepositoryImpl(
            gdprPreferences = preference,
            resultHandler = resultHandler
        )
    }

    /**
     * The return type alone decides what gets injected: requests for GetInterstitialAdUseCase
     * receive GetBannerAdInteractorImpl. Every provider below pairs a type with a class in the
     * same way. To swap an implementation, change the constructor call; the method name plays no
     * part in the binding.
     */
    @Provides
    fun getInterstitialAdUseCase(
        resultHandler: ResultHandler,
        adsManager: AdsRepository
    ): GetInterstitialAdUseCase {
        return GetBannerAdInteractorImpl(
            resultHandler = resultHandler,
            adsManager = adsManager
        )
    }

    @Provides
    fun getAdsConfigUseCase(
        resultHandler: ResultHandler,
        adsManager: AdsRepository
    ): GetAdsConfigUseCase {
        return GetCatfishAdInteractorImpl(
            resultHandler = resultHandler,
            adsManager = adsManager
        )
    }

    @Provides
    fun getAdsStatusUseCase(
        resultHandler: ResultHandler,
        adsManager: AdsRepository
    ): GetAdsStatusUseCase {
        return GetHeaderBannerAdInteractorImpl(
            resultHandler = resultHandler,
            adsManager = adsManager
        )
    }

    @Provides
    fun getAdsBlockUseCase(
        resultHandler: ResultHandler,
        adsManager: AdsRepository
    ): GetAdsBlockUseCase {
        return GetChatOrCommentAABannerAdInteractorImpl(
            resultHandler = resultHandler,
            adsManager = adsManager
        )
    }

    /**
     * Unlike its neighbours, this provider takes no AdsRepository. Its only data source is the
     * AdsSettingsLoader.
     */
    @Provides
    fun getAdsFrequencyUseCase(
        resultHandler: ResultHandler,
        adChatCommentSource: AdsSettingsLoader
    ): GetAdsFrequencyUseCase {
        return GetChatOrCommentNativeBannerAdInteractorImpl(
            resultHandler = resultHandler,
            adChatCommentSource = adChatCommentSource
        )
    }

    @Provides
    fun getRewardedAdUseCase(
        resultHandler: ResultHandler,
        adsManager: AdsRepository,
        adBettingOddsWidgetSource: AdsEventSender
    ): GetRewardedAdUseCase {
        // The constructor's parameter is spelled adsBettingOddsWidgetSource, while the provider's
        // parameter is adBettingOddsWidgetSource. The named argument has to use the constructor's
        // spelling.
        return GetBettingOddsAdInteractorImpl(
            resultHandler = resultHandler,
            adsManager = adsManager,
            adsBettingOddsWidgetSource = adBettingOddsWidgetSource
        )
    }

    /**
     * Both this provider and getAdsPlacementUseCase depend on AdIdStore. Only the second one is
     * also given the AdsRepository.
     */
    @Provides
    fun getBannerAdUseCase(
        resultHandler: ResultHandler,
        appOpenSource: AdIdStore
    ): GetBannerAdUseCase {
        return GetAppOpenAdInteractorImpl(
            resultHandler = resultHandler,
            appOpenSource = appOpenSource
        )
    }

    @Provides
    fun getAdsPlacementUseCase(
        resultHandler: ResultHandler,
        appOpenSource: AdIdStore,
        adsManager: AdsRepository
    ): GetAdsPlacementUseCase {
        return LoadAppOpenAdInteractorImpl(
            resultHandler = resultHandler,
            appOpenSource = appOpenSource,
            adsManager = adsManager
        )
    }

    @Provides
    fun getAdsConsentUseCase(
        resultHandler: ResultHandler,
        adTeaserSource: AdsUrlResolver,
        adsManager: AdsRepository
    ): GetAdsConsentUseCase {
        return GetTeaserAdInteractorImpl(
            resultHandler = resultHandler,
            adTeaserSource = adTeaserSource,
            adsManager = adsManager
        )
    }

    @Provides
    fun getNativeAdUseCase(
        resultHandler: ResultHandler,
        adBookmakerWidgetSource: AdsConfigLoader,
        adsManager: AdsRepository
    ): GetNativeAdUseCase {
        return GetBookmakersWidgetAdInteractorImpl(
            resultHandler = resultHandler,
            adBookmakerWidgetSource = adBookmakerWidgetSource,
            adsManager = adsManager
        )
    }

    /**
     * Takes the AdsInteractor from adsInteractor above together with AdsRepository. Since that
     * provider is unscoped, each call here receives a new AdsRepositoryImpl with its own
     * preferences handle. The Context is passed straight through to the interactor.
     */
    @Provides
    fun getAdsTargetingUseCase(
        resultHandler: ResultHandler,
        adsManager: AdsRepository,
        context: Context,
        adsRepository: AdsInteractor
    ): GetAdsTargetingUseCase {
        return GetDugoutContentInteractorImpl(
            resultHandler = resultHandler,
            context = context,
            adsRepository = adsRepository,
            adsManager = adsManager
        )
    }
}
