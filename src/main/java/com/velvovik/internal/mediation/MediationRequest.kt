/*
 * Builds a bidding set and a waterfall set of ad units for one ad type from remote unit configs
 * and per-unit floor prices, then runs both at once and picks a winner. The constructor sorts
 * sources by floor and offers each to bidding first. Sources taken by bidding get a negative floor
 * so the waterfall pass skips them. requestAd starts both managers, and checkWinner compares their
 * results once both are done, then either notifies the winner or fails and schedules a retry. The
 * state byte, retryCount and timeoutTask are shared by these paths, and withRemoteData replaces
 * the request and resets the old one.
 */
package com.velvovik.internal.mediation

import android.content.Context
import android.util.Log
import com.velvovik.internal.AdRequest
import com.velvovik.internal.AdsUtils
import com.velvovik.internal.ContextHolder
import com.velvovik.internal.RemoteData
import com.velvovik.internal.bidding.BidManager
import com.velvovik.internal.bidding.CrossMediationBidUnit
import com.velvovik.internal.content.ContentTimer
import com.velvovik.internal.impl.AdsManagerImpl
import com.velvovik.internal.services.Session
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.DelayedTask
import com.velvovik.sdk.base.TaskExecutor
import com.cleversolutions.ads.AdSettings
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.AdsSettings
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Container with mediation requests and networks metadata.
 */
internal open class MediationRequest(
    val type: AdType,
    remoteData: RemoteData,
    floors: FloatArray,
    val adSettings: AdSettings?
) : AdRequest {

    override val typeName: String
        get() = type.name

    override fun getName(): String = typeName

    /**
     * Holder of the context reference.
     */
    private val contextHolder = ContextHolder<Context>(null)

    /**
     * Holder of the presentation activity reference.
     */
    private val activityHolder = ContextHolder<Any>(null)

    /**
     * Current request state: 0 - Pending, 1 - Loaded, 2 - Failed, 3 - Disabled, 4 - Pause.
     */
    private var state: Byte = 0
    /**
     * Shared manager: requestAd and checkWinner return early while it is null, and reset clears
     * it.
     */
    var manager: AdsManagerImpl? = null

    val biddingManager: BidManager
    val waterfallManager: WaterfallManagerImpl

    /**
     * Stored as a weak reference, so the getter returns null once the context has been collected.
     */
    var context: Context?
        get() = contextHolder.reference?.get() as Context?
        set(value) {
            contextHolder.reference = value?.let { WeakReference(it) }
        }

    /**
     * Highest floor applied during the current request; it is reset to 0.0 by requestAd and
     * checkWinner and raised only by applyFloor.
     */
    var floorPrice = 0.0
        private set

    /**
     * Grows by one for each checkWinner round without a fill, which lengthens the retry wait;
     * handleLoaded clears it.
     */
    private var retryCount = 0
    /**
     * Single pending delayed task, either an automatic retry or a delayed loaded callback; every
     * path that schedules one first cancels or replaces the previous one.
     */
    private var timeoutTask: DelayedTask? = null

    init {
        val logPrefix = if (adSettings == null) type.name else type.name + adSettings

        val sortedSources = ArrayList<Pair<AdNetworkSourceConfig, Float>>()
        if (remoteData.hasUnitList) {
            val units = remoteData.units
            // Floors and units are paired by index; a floor of -0.1 or below, or an index past the
            // unit list, drops the source. Example: units [A, B] with floors [0.5, -1.0, 2.0]
            // keeps only (A, 0.5).
            floors.forEachIndexed { i, floor ->
                if (i < units.size && floor > -0.1f) {
                    val unit = units[i]
                    sortedSources.add(Pair(unit, floor))
                }
            }
        }
        if (sortedSources.size > 1) {
            // Highest floor first, so both the bidding pass and the waterfall pass see sources in
            // descending price order.
            sortedSources.sortByDescending { it.second }
        }

        val biddingUnits = ArrayList<BiddingUnit>()
        val format = type.value
        // Format with bit 8 set, used below for an extra bidding unit when the format is 1.
        val interstitialStub = format or 8
        // A list iterator lets a source taken by bidding be overwritten in place with floor -1.0.
        val iterator = sortedSources.listIterator()
        while (iterator.hasNext()) {
            val config = iterator.next().first

            val adapter = Session.getAdapterRegistry().findAdapter(config.network)
            // Sources whose adapter is missing, is in state 52 or reports no bidding support keep
            // their floor and are left for the waterfall pass.
            if (adapter == null || adapter.state == 52 || adapter.supportBidding() == 0) {
                continue
            }

            try {
                val crossMediation = config.options.optString("mediation")
                // A non-empty 'mediation' option other than 'cas' (compared in lowercase) routes
                // the source through a CrossMediationBidUnit, but only when that unit's adapter
                // name differs from the config network.
                if (crossMediation.isNotEmpty()) {
                    val mediation = crossMediation.lowercase(Locale.ROOT)
                    if (mediation != "cas") {
                        val possibleAdapter = CrossMediationBidUnit(format, config, mediation)
                        if (possibleAdapter.adapterName() != config.network) {
                            // Migration and connection failures are only logged; the
                            // cross-mediation unit is still added and the source is still marked
                            // as taken.
                            try {
                                val mediationName = possibleAdapter.mediationName().uppercase(Locale.ROOT)
                                adapter.log("Migrate to '$mediationName' mediation")
                                adapter.migrateToMediation(possibleAdapter.adapterName(), format, config)
                            } catch (t: Throwable) {
                                adapter.warning("Migrate to mediation: $t")
                            }
                            try {
                                Session.getAdapterRegistry().findAdapter(possibleAdapter.adapterName())
                                    ?.connectToOwnMediation(possibleAdapter)
                            } catch (t: Throwable) {
                                adapter.warning("Connect to mediation: $t")
                            }
                            biddingUnits.add(possibleAdapter)
                            iterator.set(config to -1.0f)
                            continue
                        }
                    }
                }

                // The config is applied to the registry before initBidding; a null unit leaves the
                // source for the waterfall.
                Session.getAdapterRegistry().applyConfig(config)
                val adapterUnit = adapter.initBidding(format, config, adSettings)
                if (adapterUnit != null) {
                    biddingUnits.add(adapterUnit)
                    iterator.set(config to -1.0f)
                }

                // For format 1 a second bidding unit is created with the stub format and no ad
                // settings; if either unit is created, the source is marked taken.
                if (format == 1) {
                    val stubUnit = adapter.initBidding(interstitialStub, config, null)
                    if (stubUnit != null) {
                        biddingUnits.add(stubUnit)
                        iterator.set(config to -1.0f)
                    }
                }
            } catch (e: Throwable) {
                // A failure for one source is logged and the loop moves on, so one network cannot
                // stop construction.
                Log.println(Log.ERROR, "CAS.AI", "$logPrefix [${config.network}] $e")
            }
        }

        val waterfallUnits = ArrayList<MediationUnit>()
        var minBannerDelay = 0
        var hasPSVTarget = false

        for ((config, floor) in sortedSources) {
            // Sources taken by bidding are marked with a negative floor
            if (floor < 0.0f) {
                continue
            }

            val adapter = Session.getAdapterRegistry().findAdapter(config.network)
            // When the adapter does not allow waterfall alongside bidding, a network already
            // present among the bidding units (matched by networkName) is skipped.
            if (adapter == null || adapter.state == 52 ||
                !adapter.isWaterfallAllowedWithBidding() && hasBiddingUnit(biddingUnits, config.network)) {
                continue
            }

            if (adapter.state == 1) {
                adapter.validateBeforeInit()
            }

            // Keeps the largest delayRequest among the accepted waterfall sources.
            if (config.delayRequest > minBannerDelay) {
                minBannerDelay = config.delayRequest
            }

            if (!hasPSVTarget && config.network == "PSVTarget") {
                hasPSVTarget = true
            }

            waterfallUnits.add(FetchedUnit(config, floor.toDouble()))
        }

        // An extra zero-price PSVTarget unit goes at the end of the waterfall when a PSVTarget
        // source was kept and the remote endless value is non-zero.
        if (hasPSVTarget && remoteData.endless != 0) {
            waterfallUnits.add(FetchedUnit(AdNetworkSourceConfig("PSVTarget", "Endless", 12), 0.0))
        }

        // The banner delay is kept only for non-rewarded types with at least six waterfall units;
        // otherwise it is 0.
        if (type == AdType.Rewarded || waterfallUnits.size < 6) {
            minBannerDelay = 0
        }

        // Cross-mediation units are left out here, so the BidManager never holds them.
        val ownBiddingUnits = biddingUnits.filterNot { it is CrossMediationBidUnit }

        this.biddingManager = BidManager(type, ownBiddingUnits.toTypedArray(), this)
        this.waterfallManager = WaterfallManagerImpl(
            type,
            waterfallUnits.toTypedArray(),
            minBannerDelay,
            this
        )

        // Each unit is bound to its own manager so that its results go back to that manager.
        biddingManager.units.forEach { it.bind(biddingManager) }
        waterfallManager.getUnits().forEach { it.bind(waterfallManager) }

        if ((ownBiddingUnits.isNotEmpty() || waterfallUnits.isNotEmpty()) && Session.isDebugLogEnabled()) {
            val units = "Init Bidding[${ownBiddingUnits.size}] and Waterfall[${waterfallUnits.size}] networks"
            Log.println(Log.DEBUG, "CAS.AI", "$logPrefix: $units")
        }
    }

    /**
     * Replaces any pending task. The scheduled task holds only a weak reference, so a request that
     * has been collected is never retried.
     */
    private fun scheduleRetry(unavailableFor: Int) {
        if (Session.isDebugLogEnabled()) {
            Log.println(Log.DEBUG, "CAS.AI", "$typeName: Wait of automatic request after $unavailableFor ms")
        }
        timeoutTask?.cancel()
        val requestRef = WeakReference(this)
        timeoutTask = TaskExecutor.instance.scheduleOnBackground(unavailableFor) {
            val activeRequest = requestRef.get()
            if (activeRequest != null) {
                if (Session.isDebugLogEnabled()) {
                    Log.println(
                        Log.DEBUG, "CAS.AI",
                        "${activeRequest.typeName}: Automatic request retry ${activeRequest.retryCount}"
                    )
                }
                activeRequest.retryRequest()
            }
        }
    }

    /**
     * Returns false when the elapsed value is below the limit, and the caller goes on. Otherwise
     * it returns true after either scheduling a retry for the excess, or, in loadMode 5, failing
     * with code 2001 and state 2. Example: 70000 against 60000 gives a retry after 10000 ms; the
     * logged minutes use integer division.
     */
    private fun checkRequestDelay(sinceLastRequest: Int, maxDuration: Int): Boolean {
        if (sinceLastRequest < maxDuration) {
            return false
        }

        if (AdsSettings.settings.loadMode != 5) {
            val unavailableFor = sinceLastRequest - maxDuration
            scheduleRetry(unavailableFor)
        } else {
            if (Session.isDebugLogEnabled()) {
                val minutes = (sinceLastRequest - maxDuration) / 60000
                Log.println(Log.DEBUG, "CAS.AI", "$typeName: Request will be available in $minutes minutes")
            }
            fail(2001, 2)
        }
        return true
    }

    /**
     * Retry state is cleared first, even when state 3 then stops any further work.
     */
    fun handleLoaded() {
        retryCount = 0
        timeoutTask?.cancel()
        timeoutTask = null

        if (state == 3.toByte()) {
            return
        }

        if (Session.isDebugLogEnabled()) {
            Log.println(Log.DEBUG, "CAS.AI", "$typeName: Ads status: Loaded")
        }

        // Banners and interstitials use a presentation delay. Under 100 ms the loaded state is set
        // at once; otherwise setLoaded runs later through timeoutTask.
        var miniPresentDelay = when (type) {
            AdType.Banner -> Session.bannerDelayMillis()
            AdType.Interstitial -> ContentTimer.delayMillis()
            else -> 0
        }
        if (miniPresentDelay < 100) {
            setLoaded()
            return
        }

        if (Session.isDebugLogEnabled()) {
            Log.println(Log.DEBUG, "CAS.AI", "$typeName: Wait of loaded callback after $miniPresentDelay ms")
        }

        val requestRef = WeakReference(this)
        timeoutTask = TaskExecutor.instance.scheduleOnBackground(miniPresentDelay) {
            requestRef.get()?.setLoaded()
        }
    }

    /**
     * Pending tasks are cancelled first. Without an initialized manager the state becomes 4, which
     * resetState keeps and withRemoteData reads to start the replacement request.
     */
    open fun requestAd() {
        timeoutTask?.cancel()
        timeoutTask = null

        val sharedManager = manager ?: return
        if (!sharedManager.isInitialized) {
            state = 4
            return
        }
        if (!sharedManager.isEnabled(type)) {
            Log.println(Log.WARN, "CAS.AI", "$typeName: Request was rejected due to a disabled manager")
            fail(1002, 2)
            return
        }

        // Banners are checked against 60000 ms and interstitials against 180000 ms; a true result
        // means a retry or a failure has already been handled.
        if (type == AdType.Banner &&
            checkRequestDelay(Session.bannerDelayMillis(), 60000)) {
            return
        }
        if (type == AdType.Interstitial &&
            checkRequestDelay(ContentTimer.delayMillis(), 180000)) {
            return
        }

        // The floor is reset before both managers start, and bidding starts before the waterfall.
        floorPrice = 0.0
        biddingManager.startRequest(this)
        waterfallManager.startRequest(this)
    }

    fun resetState() {
        // State 4 is kept, so a paused request stays paused.
        if (state == 4.toByte()) {
            return
        }
        state = 0
    }

    /**
     * Requests the ad again unless the manual loading mode is used.
     */
    open fun retryRequest() {
        if (AdsSettings.settings.loadMode != 5) {
            requestAd()
        }
    }

    /**
     * Check is it complete condition and choose a winner of a parallel request.
     */
    fun checkWinner() {
        // Returns without deciding until bidding is idle and the waterfall is finished, so it has
        // to be called again once both are done.
        if (!biddingManager.isRequestIdle()) {
            if (Session.isDebugLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "$typeName: Wait of Bidding response")
            }
            return
        }
        if (!waterfallManager.isFinished()) {
            if (Session.isDebugLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "$typeName: Wait of Waterfall response")
            }
            return
        }

        floorPrice = 0.0
        val biddingUnit = biddingManager.findBestUnit()
        val waterfallUnit = waterfallManager.findReadyUnit()
        // Bidding wins only when it has a unit and the waterfall has none or a strictly lower
        // price. Example: bid 1.2 against waterfall 1.0 picks bidding, while 1.0 against 1.0 picks
        // the waterfall.
        if (biddingUnit != null && (waterfallUnit == null || waterfallUnit.price < biddingUnit.price)) {
            if (waterfallUnit != null && Session.isDebugLogEnabled()) {
                val price = Session.formatForPrice.format(waterfallUnit.price)
                Log.println(
                    Log.DEBUG, "CAS.AI",
                    waterfallManager.name + " [" + waterfallUnit.label + "] " + "Loss with " + price
                )
            }
            biddingManager.notifyWin(biddingUnit, waterfallUnit)
            return
        }

        if (waterfallUnit != null) {
            biddingManager.notifyLoss(waterfallUnit, biddingUnit)
            waterfallManager.notifyWinner(waterfallUnit, biddingUnit)
            return
        }

        // With no ready unit, the highest unit state between 31 and 39 across both managers
        // chooses the no-fill code; if no unit is in that range, 30 is used.
        var lastPriority = 30
        for (fetchedUnit in waterfallManager.getUnits()) {
            if (fetchedUnit.state in (lastPriority + 1) until 40) {
                lastPriority = fetchedUnit.state
            }
        }
        for (bidUnit in biddingManager.units) {
            if (bidUnit.state in (lastPriority + 1) until 40) {
                lastPriority = bidUnit.state
            }
        }
        val noFillCode = AdsUtils.noFillCode(lastPriority)

        val sharedManager = manager ?: return
        // A lastPageAd on the manager counts as loaded instead of a failure.
        if (sharedManager.lastPageAd != null) {
            handleLoaded()
            return
        } else if (state == 0.toByte()) {
            fail(noFillCode, 2)
        }
        val settings = AdsSettings.settings
        if (settings.loadMode != 5 &&
            (waterfallManager.getUnits().isNotEmpty() || biddingManager.units.isNotEmpty())) {
            // The retry wait grows linearly as loading timeout / 10 times retryCount, with the
            // counter starting again at 1 after 200. Example: a 10000 ms timeout gives waits of
            // 1000, 2000 and 3000 ms.
            if (retryCount > 200) retryCount = 0
            retryCount++
            val unavailableFor = AdsUtils.loadingTimeoutMillis(settings) / 10 * retryCount
            scheduleRetry(unavailableFor)
        }
    }

    /**
     * Builds a fresh request with the new data and passes on the manager. It starts that request
     * if this one was paused or loadMode is not 5, then resets this one so it drops its manager
     * and stops its units.
     */
    open fun withRemoteData(data: RemoteData, floors: FloatArray): MediationRequest {
        val newRequest = MediationRequest(type, data, floors, adSettings)
        newRequest.manager = manager

        if (state == 4.toByte() ||
            AdsSettings.settings.loadMode != 5) {
            newRequest.requestAd()
        }
        reset()
        return newRequest
    }

    /**
     * Only raises the floor; a lower or equal price is ignored.
     */
    fun applyFloor(price: Double) {
        if (floorPrice < price) {
            floorPrice = price
            if (Session.isDebugLogEnabled()) {
                val formatted = Session.formatForPrice.format(price)
                Log.println(Log.DEBUG, "CAS.AI", "$typeName: Apply request floor $formatted")
            }
        }
    }

    protected open fun fail(code: Int, newState: Byte) {
        // Nothing changes once the state is 3 or 2. Banners update the state without notifying
        // listeners, and a listener exception is logged while the other listeners still run.
        if (state == 3.toByte()) {
            return
        }
        if (Session.isDebugLogEnabled()) {
            Log.println(Log.DEBUG, "CAS.AI", "$typeName: " + "Ads status: " + AdsUtils.errorMessage(code))
        }
        if (state == 2.toByte()) {
            return
        }
        state = newState
        if (type == AdType.Banner) {
            return
        }

        val error = AdsUtils.errorMessage(code)
        manager?.let { sharedManager ->
            sharedManager.listeners?.forEach {
                try {
                    it.onAdFailedToLoad(type, error)
                } catch (t: Throwable) {
                    Log.e("CAS", "From event", t)
                }
            }
        }
    }

    /**
     * Disables all units of the banned network.
     *
     * @param agent The unit whose network was banned.
     */
    fun onUnitBanned(agent: MediationUnit, error: Throwable) {
        val banName = agent.info.network

        Log.e("CAS.AI", "$typeName The Ad from $banName was banned with: ${error.javaClass.name}", error)
        // A ban on LastPage only clears the manager's lastPageAd.
        if (banName == "LastPage") {
            manager?.lastPageAd = null
            return
        }

        val message = error.message ?: error.toString()

        // Waterfall units of the banned network are unbound, disposed and replaced in the array by
        // a fresh FetchedUnit with state 71 and the error message. Bidding units stay in place and
        // only get state 71 and the message.
        waterfallManager.getUnits().forEachIndexed { i, unit ->
            if (unit.info.network == banName) {
                unit.bind(null)
                unit.dispose()
                FetchedUnit(unit.info, unit.price).apply {
                    waterfallManager.getUnits()[i] = this
                    this.state = 71
                    this.message = message
                }
            }
        }

        biddingManager.units.forEach {
            if (it.info.network == banName) {
                it.bind(null)
                it.dispose()
                it.state = 71
                it.message = message
            }
        }
    }

    fun hasAvailableUnits(manager: AdsManagerImpl): Boolean {
        // Available when the state is not 3 or loadMode is not 5, and there is a lastPageAd or a
        // ready agent in either manager.
        return (state != 3.toByte() || AdsSettings.settings.loadMode != 5) &&
                (manager.lastPageAd != null
                        || waterfallManager.findReadyAgent() != null
                        || biddingManager.findReadyAgent() != null)
    }

    fun show(unit: MediationUnit, placementId: Int) {
        activityHolder.reference?.get()
    }

    fun pickBestUnit(): MediationAgent? {
        val fetchedUnit = waterfallManager.findReadyAgent()
        val bidUnit = biddingManager.findReadyAgent()
        // Uses the same price rule as checkWinner: bidding is chosen only when strictly higher
        // than the waterfall agent, and the chosen manager prepares the unit for presentation.
        if (bidUnit != null) {
            if (fetchedUnit == null || fetchedUnit.price < bidUnit.price) {
                biddingManager.prepareToPresent(bidUnit)
                return bidUnit
            }
        }
        if (fetchedUnit != null) {
            waterfallManager.prepareToPresent(fetchedUnit)
            return fetchedUnit
        }
        return null
    }

    protected open fun setLoaded() {
        // Repeated calls in state 1 do nothing; banners skip the listener callbacks.
        if (state == 1.toByte()) {
            return
        }
        state = 1

        if (type == AdType.Banner) {
            return
        }
        manager?.let { sharedManager ->
            sharedManager.listeners?.forEach {
                try {
                    it.onAdLoaded(type)
                } catch (t: Throwable) {
                    Log.e("CAS", "From event", t)
                }
            }
        }
    }

    fun failUnavailable() {
        // Only in loadMode 5 does this fail with code 1001 and state 3, after which fail and
        // handleLoaded do nothing.
        if (AdsSettings.settings.loadMode == 5) {
            fail(1001, 3)
        }
    }

    protected fun reset() {
        // Cancels the pending task, detaches the manager and stops both managers; withRemoteData
        // calls it on the request being replaced.
        timeoutTask?.cancel()
        timeoutTask = null

        manager = null
        biddingManager.onDestroy()
        waterfallManager.cancelRequest()
    }

    companion object {

        private fun hasBiddingUnit(units: ArrayList<BiddingUnit>, name: String): Boolean {
            return units.any { it.networkName == name }
        }
    }
}
