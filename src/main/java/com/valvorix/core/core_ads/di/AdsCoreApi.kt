/*
 * Lists the ad objects that other modules may read. The generated component in this document
 * overrides a getter of the same name for each of them.
 */
package com.valvorix.core.core_ads.di

import com.valvorix.core.core_ads.domain.AdIdStore
import com.valvorix.core.core_ads.domain.AdsConfigLoader
import com.valvorix.core.core_ads.domain.AdsEventSender
import com.valvorix.core.core_ads.domain.AdsMarker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsSettingsLoader
import com.valvorix.core.core_ads.domain.AdsUrlResolver
import com.valvorix.core.core_ads.domain.InterstitialAdsController
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_ads.presentation.control.AdsActivityListener
import com.valvorix.core.core_ads.presentation.control.AdsInterstitialHost
import com.valvorix.core.core_ads.presentation.control.AdsViewHost
import com.valvorix.core.core_ads.presentation.control.AdsWebController

/**
 * What the ads core gives the app: the repository, the ad sources, the delegate factory and the
 * screen-level controllers that AdsModule provides.
 */
interface AdsCoreApi {
    /**
     * The marker, and every loader, sender, resolver and store below, are built over this one
     * cached instance.
     */
    val adsRepository: AdsRepository
    val adsDelegateFactory: AdsDelegateFactory
    /**
     * This controller and the next four need no repository. The activity listener alone takes a
     * dependency, the app type.
     */
    val adsWebController: AdsWebController
    val adsViewHost: AdsViewHost
    val adsActivityListener: AdsActivityListener
    val adsInterstitialHost: AdsInterstitialHost
    val interstitialAdsController: InterstitialAdsController
    /**
     * The marker through the URL resolver also each get a mapper from AdsModule; the ID store gets
     * none.
     */
    val adsMarker: AdsMarker
    val adsEventSender: AdsEventSender
    val adsConfigLoader: AdsConfigLoader
    val adsSettingsLoader: AdsSettingsLoader
    val adsUrlResolver: AdsUrlResolver
    val adIdStore: AdIdStore
}
