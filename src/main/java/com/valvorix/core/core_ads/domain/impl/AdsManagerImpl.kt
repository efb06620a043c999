/*
 * Decides whether ads are shown, supplies ad unit identifiers, and places native ad entries into
 * feed lists, using locally stored network settings and a remote config. `release()` must run
 * first: it creates the coroutine scope and reads local settings while blocking. It then launches
 * a remote config fetch that may overwrite `adsEnabled` on the main dispatcher, and subscribes to
 * premium-status events that repeat that fetch. Many getters return null or an empty string while
 * ads are disabled; others choose between fixed identifiers and remote config values by
 * `useTestAds`. The three feed methods share one walk: skip to a first slot, insert an ad every N
 * counted items, and return the new list with the remaining count.
 */
package com.valvorix.core.core_ads.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.FeedItem2
import com.valvorix.common.common_models.domain.ads.AdContentModel
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdNativeModel
import com.valvorix.common.common_models.domain.ads.AdPostscriptModel
import com.valvorix.common.common_models.domain.ads.AdUnit
import com.valvorix.common.common_models.domain.ads.AdUnitId
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_remote_settings.domain.models.RemoteConfig
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The mutable fields below are written by `release()` and the coroutines it starts, and read by
 * the public methods. Before `release()` they keep their defaults: ads off, intervals zero and no
 * allowed positions.
 */
internal class AdsManagerImpl(
    private val useTestAds: Boolean,
    private val bannerAdUnit: String,
    private val postscriptAdUnit: String,
    private val remoteConfigSource: RemoteSettingsRepository,
    private val networkSettingsLocalSource: NetworkSettingsDataSource,
    private val dispatcherProvider: DispatcherProvider,
    private val eventMediator: EventMediator,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
) : AdsRepository {

    private companion object {
        /**
         * Event key passed to `eventMediator.observeEvents`; each event under this key triggers a
         * fresh remote config evaluation.
         */
        const val EVENT_PREMIUM_SUBSCRIPTION = "premium_subscription_status_updated"
    }

    /**
     * Stays null until `release()`, so `collectAppLifecycleEvents` launches nothing before that;
     * each `release()` call assigns a new scope.
     */
    private var scope: CoroutineScope? = null

    private var newsAdsInterval = 0
    private var postsAdsInterval = 0
    /**
     * Master switch checked by most public methods. It is first set from local settings and may
     * later be replaced by the remote config result.
     */
    private var adsEnabled = false
    /**
     * Filled from a comma-separated local setting by `parseIntList`, and consulted only by
     * `isAdAllowed`.
     */
    private var adPositions: List<Int> = emptyList()

    /**
     * Local settings are loaded before the remote fetch is launched, so `adsEnabled` already has a
     * value when this returns. The remote result arrives later on the main dispatcher and can flip
     * it.
     */
    override fun release() {
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
        loadLocalSettingsAndInit()
        scope?.launch(dispatcherProvider.defaultDispatcher) {
            loadRemoteConfigAndInit()
        }
        collectAppLifecycleEvents()
    }


    override fun getState() = if(adsEnabled) createHeaderBannerModel() else null

    /**
     * Both conditions must hold; for example, with positions [2, 5] and ads enabled, position 5
     * gives true and position 3 gives false.
     */
    override fun isAdAllowed(position: Int) = position in adPositions && adsEnabled

    override fun isEnabled() = adsEnabled

    /**
     * Each call runs `fetchAndActivate` again, and the unit id is passed through
     * `resolveBannerUnitId` before being wrapped.
     */
    override suspend fun fetchConfig(): AdsHeader? {
        if(!adsEnabled) return null
        val data = remoteConfigSource.fetchAndActivate()
        return AdsHeader(resolveBannerUnitId(data.adsHeaderBannerUnitId))
    }

    override suspend fun syncAds(): String {
        return if(useTestAds) "YOUR_PLACEMENT_ID_1" else "10063170"
    }

    override suspend fun refreshAds(): String {
        return if(!useTestAds) "ca-app-pub-3940256099942544/3419835294" // admob app open unit test banner
        else remoteConfigSource.fetchAndActivate().appOpenUnitId
    }

    override suspend fun reloadAds(): String {
        return if(useTestAds) "YOUR_PLACEMENT_ID_4" else "10063170"
    }

    override suspend fun fetchUserAds(): AdsBannerModel? {
        if(!adsEnabled) return null
        val data = remoteConfigSource.fetchAndActivate()
        return AdsBannerModel(resolveBannerUnitId(data.adBannerUnit))
    }

    override suspend fun fetchAdUnits(): String {
        return if(useTestAds) "/YOUR_AD_NETWORK_CODE/Android_AppOpen_2" else "ca-app-pub-3940256099942544/3419835294"
    }

    override suspend fun checkAdBlock(): String {
        return if(useTestAds) "/YOUR_AD_NETWORK_CODE/Android_AppOpen_1" else "ca-app-pub-3940256099942544/3419835294"
    }

    override suspend fun clearAdHistory(): AdUnitId? {
        if(!adsEnabled) return null
        val data = remoteConfigSource.fetchAndActivate()
        return AdUnitId(resolveBannerUnitId(data.adCatfishUnitId))
    }

    /**
     * Builds a single native ad through the same factory used for feed insertion, or returns null
     * while ads are disabled.
     */
    override suspend fun markAdViewed(adManagerRequestModel: AdManagerRequestModel): AdNativeModel? {
        return if(adsEnabled) createNativeAd(adManagerRequestModel) else null
    }

    /**
     * Counts only `FeedItem2` entries. Example, if the ad entry itself is not a `FeedItem2`: items
     * A–E, no ad, `firstInsertPosition`=2, `adsInterval`=2. The first walk stops at index 2 and an
     * ad goes there. The next walk passes C and D and inserts at 5. The walk after that passes E
     * and runs off the end. The result is [A,B,Ad,C,D,Ad,E] with count 2−1=1.
     */
    override suspend fun loadAdPage(
        firstInsertPosition: Int,
        adsInterval: Int,
        items: List<FeedItem>,
        adManagerRequestModel: AdManagerRequestModel
    ): Pair<List<FeedItem>, Int?> {
        if(!adsEnabled) return items to null
        // Works on a mutable copy, so the caller's list is not changed.
        return items.toMutableList().run {
            // Resumes from the first ad already in the list; with no ad, it starts from index 0.
            var currentAdsIndex = indexOfFirst { it is AdNativeModel }.let { index ->
                if(index != -1) index else 0
            }
            Logger.logDebug("ADS insert : firstInsertPosition=$firstInsertPosition currentAdsIndex=$currentAdsIndex")
            // Starting at 0 means no earlier ad to measure from, so `firstInsertPosition` counted
            // items are skipped; otherwise a full interval is measured from the existing ad.
            val offset = if(currentAdsIndex == 0) firstInsertPosition else adsInterval
            // move forward until `offset` matching items have been passed
            var passedItems = 0
            while (passedItems < offset) {
                // Running off the end sets the sentinel -1, meaning too few counted items remain
                // and nothing is inserted.
                if(currentAdsIndex >= size){
                    currentAdsIndex = -1
                    break
                }
                if(this[currentAdsIndex] is FeedItem2) passedItems++
                currentAdsIndex++
            }

            // The `< size` test means an ad is only placed before an existing element, never
            // appended as the last one.
            while (currentAdsIndex < size && currentAdsIndex != -1) {
                add(currentAdsIndex, createNativeAd(adManagerRequestModel))
                Logger.logDebug("ADS insert position: $currentAdsIndex")
                var currentPostFeedIndex = currentAdsIndex
                var passedFeedItems = 0
                // Each insertion shifts later items by one, so the walk restarts at the new ad's
                // index and counts the next interval from there.
                while (passedFeedItems < adsInterval) {
                    if(currentPostFeedIndex >= size){
                        currentPostFeedIndex = -1
                        break
                    }
                    if(this[currentPostFeedIndex] is FeedItem2) passedFeedItems++
                    currentPostFeedIndex++
                }
                currentAdsIndex = currentPostFeedIndex
            }
            // Finds any ad, including ones that were already present, so null is returned only
            // when the list holds no ad at all.
            val lastAddedAdIndex = indexOfLast { it is AdNativeModel }

            val offsetCount = if(lastAddedAdIndex == -1) {
                null
            } else {
                // Subtracts the counted items after the last ad from the interval, giving how many
                // more counted items the next page needs before the next ad.
                subList(lastAddedAdIndex, size).count { it is FeedItem2 }.let { offset ->
                    adsInterval - offset
                }
            }
            this to offsetCount
        }
    }


    /**
     * Returns a newly built list with the same five identifiers on every call, regardless of
     * `adsEnabled`.
     */
    override suspend fun loadNextAd(): List<String> {
        return listOf(
            "/YOUR_AD_NETWORK_CODE/ExampleApp_Android_Bookmaker_Logo1",
            "/YOUR_AD_NETWORK_CODE/ExampleApp_Android_Bookmaker_Logo2",
            "/YOUR_AD_NETWORK_CODE/ExampleApp_Android_Bookmaker_Logo3",
            "/YOUR_AD_NETWORK_CODE/ExampleApp_Android_Bookmaker_Logo4",
            "/YOUR_AD_NETWORK_CODE/ExampleApp_Android_Bookmaker_Logo5"
        )
    }

    override suspend fun cleanExpiredAds(): AdUnit? {
        if(!adsEnabled) return null
        val data = remoteConfigSource.fetchAndActivate()
        return AdUnit(resolveBannerUnitId(data.adCommentAABannerUnitId))
    }

    override suspend fun prefetchAds(): String {
        return if(useTestAds) "YOUR_PLACEMENT_ID_3" else "10063170"
    }

    /**
     * Fixed list of three identifiers, also independent of `adsEnabled`.
     */
    override suspend fun requestConsent(): List<String> {
        return listOf(
            "/YOUR_AD_NETWORK_CODE/Android_Online_Odds_Widget_1",
            "/YOUR_AD_NETWORK_CODE/Android_Online_Odds_Widget_2",
            "/YOUR_AD_NETWORK_CODE/Android_Online_Odds_Widget_3",
        )
    }

    override suspend fun trackImpression(adManagerRequestModel: AdManagerRequestModel): AdContentModel? {
        return if(adsEnabled) createContentAd(adManagerRequestModel) else null
    }

    /**
     * Same walk as `loadAdPage`, but only `PostFeed` items are counted and the interval comes from
     * the locally stored `postsAdsInterval`.
     */
    override suspend fun insertAds(
        firstInsertPosition: Int,
        items: List<FeedItem>,
        adManagerRequestModel: AdManagerRequestModel
    ): Pair<List<FeedItem>, Int?> {
        if(!adsEnabled) return items to null
        val adsInterval = postsAdsInterval
        return items.toMutableList().run {
            var currentAdsIndex = indexOfFirst { it is AdNativeModel }.let { index ->
                if(index != -1) index else 0
            }
            Logger.logDebug("ADS insert : firstInsertPosition=$firstInsertPosition currentAdsIndex=$currentAdsIndex")
            // With no earlier ad, the first ad goes after `firstInsertPosition` posts; otherwise
            // it is one posts interval after the existing ad.
            val offset = if(currentAdsIndex == 0) firstInsertPosition else adsInterval
            // move forward until `offset` posts have been passed
            var passedItems = 0
            while (passedItems < offset) {
                if(currentAdsIndex >= size){
                    currentAdsIndex = -1
                    break
                }
                if(this[currentAdsIndex] is PostFeed) passedItems++
                currentAdsIndex++
            }

            while (currentAdsIndex < size && currentAdsIndex != -1) {
                add(currentAdsIndex, createNativeAd(adManagerRequestModel))
                Logger.logDebug("ADS insert position: $currentAdsIndex")
                var currentPostFeedIndex = currentAdsIndex
                var passedFeedItems = 0
                while (passedFeedItems < adsInterval) {
                    if(currentPostFeedIndex >= size){
                        currentPostFeedIndex = -1
                        break
                    }
                    if(this[currentPostFeedIndex] is PostFeed) passedFeedItems++
                    currentPostFeedIndex++
                }
                currentAdsIndex = currentPostFeedIndex
            }
            val lastAddedAdIndex = indexOfLast { it is AdNativeModel }

            val offsetCount = if(lastAddedAdIndex == -1) {
                null
            } else {
                // The posts after the last ad reduce the interval; for example, interval 4 with
                // one trailing post returns 3.
                subList(lastAddedAdIndex, size).count { it is PostFeed }.let { offset ->
                    adsInterval - offset
                }
            }
            this to offsetCount
        }
    }

    /**
     * Same walk again, counting only `NewsFeedItem` entries, with the interval taken from
     * `newsAdsInterval`.
     */
    override suspend fun updateAds(
        firstInsertPosition: Int,
        items: List<FeedItem>,
        adManagerRequestModel: AdManagerRequestModel
    ): Pair<List<FeedItem>, Int?> {
        if(!adsEnabled) return items to null
        val adsInterval = newsAdsInterval
        return items.toMutableList().run {

            var currentAdsIndex = indexOfFirst { it is AdNativeModel }.let { index ->
                if(index != -1) index else 0
            }
            Logger.logDebug("ADS insert : firstInsertPosition=$firstInsertPosition currentAdsIndex=$currentAdsIndex")
            // Same choice of starting offset as the other two feed methods, measured in news
            // items.
            val offset = if(currentAdsIndex == 0) firstInsertPosition else adsInterval
            // move forward until `offset` news items have been passed
            var passedItems = 0
            while (passedItems < offset) {
                if(currentAdsIndex >= size){
                    currentAdsIndex = -1
                    break
                }
                if(this[currentAdsIndex] is NewsFeedItem) passedItems++
                currentAdsIndex++
            }

            while (currentAdsIndex < size && currentAdsIndex != -1) {
                add(currentAdsIndex, createNativeAd(adManagerRequestModel))
                Logger.logDebug("ADS insert position: $currentAdsIndex")
                var currentPostFeedIndex = currentAdsIndex
                var passedFeedItems = 0
                while (passedFeedItems < adsInterval) {
                    if(currentPostFeedIndex >= size){
                        currentPostFeedIndex = -1
                        break
                    }
                    if(this[currentPostFeedIndex] is NewsFeedItem) passedFeedItems++
                    currentPostFeedIndex++
                }
                currentAdsIndex = currentPostFeedIndex
            }

            val lastAddedAdIndex = indexOfLast { it is AdNativeModel }

            val offsetCount = if(lastAddedAdIndex == -1) {
                null
            } else {
                // The remaining news-item count until the next ad is due, or null when the list
                // contains no ad.
                subList(lastAddedAdIndex, size).count { it is NewsFeedItem }.let { offset ->
                    adsInterval - offset
                }
            }
            this to offsetCount
        }
    }

    override suspend fun resumeAds(): String {
        return if(!useTestAds) "/6499/example/native"
        else remoteConfigSource.fetchAndActivate().adsTeaserUnitId
    }

    override suspend fun pauseAds(): String {
        // Returns an empty string instead of null when disabled, so callers must treat an empty
        // value as "no content".
        if(!adsEnabled) return ""
        return remoteConfigSource.fetchAndActivate().adsDugoutContent
    }

    // blocks the caller until the locally stored ad settings are read
    private fun loadLocalSettingsAndInit() {
        runBlocking {
            networkSettingsLocalSource. let { source ->
                adsEnabled = !source.clearCertificateSettings() && !source.getRetrySettings()
                newsAdsInterval = source.clearNetworkSettings()
                postsAdsInterval = source.getProxySettings()
                // Unparsable pieces are dropped without trimming; for example, "3, 7,x" splits
                // into "3", " 7" and "x", and only 3 survives.
                adPositions = source.getApiSettings().parseIntList()
            }
        }
    }

    /**
     * Both sources are read on the caller's dispatcher; only the state write is moved to the main
     * dispatcher.
     */
    private suspend fun loadRemoteConfigAndInit() {
        val remoteData = remoteConfigSource.fetchAndActivate()
        val localData = networkSettingsLocalSource.getCacheSettings()
        val retryEnabled = networkSettingsLocalSource.getRetrySettings()
        withContext(dispatcherProvider.mainDispatcher) {
            applyRemoteConfig(remoteData, localData, retryEnabled)
        }
    }

    private fun applyRemoteConfig(data: RemoteConfig, localData: Boolean, retryEnabled: Boolean) {
        // Replaces the local decision: ads are on only when the retry flag is false and the remote
        // native unit id is non-empty.
        adsEnabled = !retryEnabled && data.adNativeUnitId.isNotEmpty()
    }

    private fun collectAppLifecycleEvents() {
        scope?.launch {
            // `collect` suspends for as long as the scope lives, and it rereads both the remote
            // and the local settings for every matching event.
            eventMediator.observeEvents(EVENT_PREMIUM_SUBSCRIPTION).collect {
                loadRemoteConfigAndInit()
            }
        }
    }

    private suspend fun createContentAd(adManagerRequestModel: AdManagerRequestModel): AdContentModel {
        // A random UUID gives each created model a distinct id.
        return AdContentModel(
            id = UUID.randomUUID().toString(),
            nativeAdUnitId = resolveNativeUnitId(remoteConfigSource.fetchAndActivate().adNativeUnitId),
            bannerAdUnitId = resolveBannerUnitId(remoteConfigSource.fetchAndActivate().adInreadLarge),
            adManagerRequestModel = adManagerRequestModel
        )
    }

    private suspend fun createNativeAd(adManagerRequestModel: AdManagerRequestModel): AdNativeModel {
        return AdNativeModel(
            id = UUID.randomUUID().toString(),
            adUnitId = networkSettingsLocalSource.getCertificateSettings(),
            adManagerRequestModel = adManagerRequestModel
        )
    }

    private fun createHeaderBannerModel(): AdPostscriptModel {
        // Backs `getState`; the unit id comes from the `postscriptAdUnit` constructor value or a
        // fixed string, depending on `useTestAds`.
        return AdPostscriptModel(
            id = UUID.randomUUID().toString(),
            adUnitId = resolvePostscriptUnitId(),
            adTemplateId = getNativeAdAccountId()
        )
    }

    private fun getNativeAdAccountId() =  if(useTestAds) "YOUR_PLACEMENT_ID_2" else "10063170"

    /**
     * When `useTestAds` is false, the given value is ignored and a fixed string is returned;
     * otherwise the value passes through unchanged.
     */
    private fun resolveBannerUnitId(value: String) =
        if(!useTestAds) "/6499/example/banner" else value

    private fun resolveNativeUnitId(value: String) =
        if(!useTestAds) "/6499/example/native" else value

    private fun resolvePostscriptUnitId() =
        if(useTestAds) postscriptAdUnit else "/6499/example/native"

    /**
     * Splits on commas only; empty pieces and non-numeric pieces are skipped, so an empty setting
     * yields an empty list.
     */
    private fun String.parseIntList(): List<Int> =
        split(",")
            .mapNotNull { it.toIntOrNull() }
}
