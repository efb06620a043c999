/*
 * Applies a loaded RemoteConfig and two local flags to AdsManagerImpl as a suspend function of a
 * CoroutineScope, which it does not use.
 */
package com.valvorix.core.core_ads.domain.impl

import com.valvorix.core.core_remote_settings.domain.models.RemoteConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the loaded remote config and the local ad flags to [AdsManagerImpl].
 */
internal class AdsManagerImplLoadRemoteConfigAndInitClosure2(
    private val adsManager: AdsManagerImpl,
    private val config: RemoteConfig,
    private val adsDisabledLocal: Boolean,
    private val hasActiveSubscription: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Ads stay on only if none of the three flags is true; for example, an active subscription
        // alone turns them off.
        adsManager.setAdsEnabled(!config.isAdsDisabled() && !adsDisabledLocal && !hasActiveSubscription)
        adsManager.setNewsAdsInterval(config.getNewsAdsInterval())
        adsManager.setPostsAdsInterval(config.getPostsAdsInterval())
        adsManager.setAdPositions(adsManager.parseAdPositions(config.getAdPositions()))
    }
}
