/*
 * Contract for the feed's ad operations, nearly all of them run from coroutines. Three calls
 * reshape the feed: loadAdPage, insertAds and updateAds each take the current items and a request
 * model, and each returns the resulting list paired with a nullable Int. The other suspending
 * calls return a String, a list of strings or a nullable model. The only calls that do not suspend
 * are the three quick checks and release.
 */
package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdContentModel
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdNativeModel
import com.valvorix.common.common_models.domain.ads.AdUnit
import com.valvorix.common.common_models.domain.ads.AdUnitId
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader

/**
 * Ad repository contract. The suspending members suspend, while isAdAllowed, getState, isEnabled
 * and release return at once.
 */
interface AdsRepository {
    /**
     * Answers without suspending, so it can be asked for each feed position from code outside a
     * coroutine.
     */
    fun isAdAllowed(position: Int): Boolean

    suspend fun cleanExpiredAds(): AdUnit?

    suspend fun fetchAdUnits(): String

    suspend fun fetchConfig(): AdsHeader?

    /**
     * Loads a page of ads for two int positions, merged with the given list and the request model.
     */
    suspend fun loadAdPage(
        firstInsertPosition: Int,
        adsInterval: Int,
        items: List<FeedItem>,
        adManagerRequestModel: AdManagerRequestModel
    ): Pair<List<FeedItem>, Int?>

    suspend fun markAdViewed(adManagerRequestModel: AdManagerRequestModel): AdNativeModel?

    suspend fun syncAds(): String

    /**
     * Returns a nullable FeedItem without suspending, so callers must handle the null case.
     */
    fun getState(): FeedItem?

    suspend fun pauseAds(): String

    suspend fun trackImpression(adManagerRequestModel: AdManagerRequestModel): AdContentModel?

    /**
     * Inserts ads at the given int position into the list, using the request model.
     */
    suspend fun insertAds(
        firstInsertPosition: Int,
        items: List<FeedItem>,
        adManagerRequestModel: AdManagerRequestModel
    ): Pair<List<FeedItem>, Int?>

    suspend fun fetchUserAds(): AdsBannerModel?

    suspend fun resumeAds(): String

    fun isEnabled(): Boolean

    /**
     * Takes the same arguments as insertAds and returns the same pair of list and nullable Int.
     */
    suspend fun updateAds(
        firstInsertPosition: Int,
        items: List<FeedItem>,
        adManagerRequestModel: AdManagerRequestModel
    ): Pair<List<FeedItem>, Int?>

    suspend fun checkAdBlock(): String

    suspend fun reloadAds(): String

    suspend fun loadNextAd(): List<String>

    suspend fun clearAdHistory(): AdUnitId?

    /**
     * Synchronous release, callable outside a coroutine.
     */
    fun release()

    suspend fun prefetchAds(): String

    suspend fun requestConsent(): List<String>

    suspend fun refreshAds(): String
}
