/*
 * fetchAdId may return null when no ad is held, while saveAdId's non-null type means it either
 * returns a holder or throws.
 */
package com.valvorix.core.core_ads.domain

import com.valvorix.core.core_ads.models.AppOpenAdHolder

/**
 * Suspending store of the app open ad: a read of the loaded one and a load by unit id.
 */
interface AdIdStore {
    suspend fun fetchAdId(): AppOpenAdHolder?

    suspend fun saveAdId(adUnitId: String): AppOpenAdHolder
}
