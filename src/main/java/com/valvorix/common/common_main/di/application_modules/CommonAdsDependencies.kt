/*
 * Exposes the ads core's outputs to the common ads business module, together with the application
 * Context and the shared result handler. Six getters only re-expose AdsCoreApi properties under
 * the names AdsDependencies expects, so the getter name and the returned type often differ. For
 * example, getAdsStatsSource yields the AdsSettingsLoader and getAdsStorageSource yields the
 * AdsEventSender.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.ads.di.AdsDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdIdStore
import com.valvorix.core.core_ads.domain.AdsConfigLoader
import com.valvorix.core.core_ads.domain.AdsEventSender
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsSettingsLoader
import com.valvorix.core.core_ads.domain.AdsUrlResolver
import com.valvorix.core.core_settings.di.CoreSettingsApi

/**
 * Works in the opposite direction to CoreAdsDependenciesImpl: that class feeds inputs into the ads
 * core, while this one takes the built AdsCoreApi and passes its pieces on to a consumer module.
 */
class CommonAdsDependencies internal constructor(
    private val appComponent: AppComponent,
    private val adsCore: AdsCoreApi,
    private val settingsApi: CoreSettingsApi,
    private val appContext: Context
) : AdsDependencies {

    override fun getAdsRequestUseCase(): AdsUrlResolver = adsCore.adsUrlResolver

    override fun getAdsCacheSource(): AdIdStore = adsCore.adIdStore

    override fun getAdsConfigSource(): AdsConfigLoader = adsCore.adsConfigLoader

    override fun getAdsStatsSource(): AdsSettingsLoader = adsCore.adsSettingsLoader

    override fun getAdsStorageSource(): AdsEventSender = adsCore.adsEventSender

    override fun getAdsNetworkSource(): AdsRepository = adsCore.adsRepository

    override fun getContext(): Context = appContext

    override fun getResultHandler(): ResultHandler = appComponent.resultHandler

}
