package com.valvorix.core.core_ads.domain.impl

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to app lifecycle events that carry a Boolean payload: stores the payload in the
 * network settings and recomputes whether ads are enabled from the remote config, the
 * cached settings and the payload itself.
 */
internal class AppLifecycleCollector(
    private val adsManager: AdsManagerImpl,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        if (value is DomainEvent) {
            // Events without a Boolean payload, or with a null one, are ignored.
            val isAppOpenedState = value.payload as? Boolean ?: return
            val isRemoteConfigAdsEnabled = adsManager.remoteConfigSource.getRemoteConfig().isAdsDisabled()
            val isCacheSettingsEnabled = adsManager.networkSettingsSource.getCacheSettings()
            adsManager.networkSettingsSource.setDebugLoggingEnabled(isAppOpenedState)
            // Ads stay on only when the remote flag, the cached setting and the payload are all
            // false. Any one of them being true turns them off.
            adsManager.setAdsEnabled(!isRemoteConfigAdsEnabled && !isCacheSettingsEnabled && !isAppOpenedState)
        }
    }
}
