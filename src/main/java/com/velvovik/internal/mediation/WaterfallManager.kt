/*
 * Runs a waterfall of mediation units for one ad type, walking the array in order from unitIndex
 * on a background task and asking each network's adapter for an agent. run skips units below the
 * current priority level and ends the pass at the first unit priced under a positive controller
 * floor. When an adapter still needs setup, run starts it and returns, and onNetworkReady resumes
 * at the same unit. For a bidding agent it starts a load, guarded by one timeout and at most one
 * agent in flight per network. unitIndex equal to units.size means idle, and startRequest resets
 * it to 0. Each finished pass lowers priority by one and starts again, until priority 0 hands the
 * choice to controller.checkWinner.
 */
package com.velvovik.internal.mediation

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import com.velvovik.internal.AdsUtils
import com.velvovik.internal.bidding.BiddingLog
import com.velvovik.internal.services.Session
import com.velvovik.mediation.AgentHost
import com.velvovik.mediation.MediationAd
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.sdk.base.TaskExecutor
import com.cleversolutions.ads.AdSettings
import com.cleversolutions.ads.AdType
import java.util.HashMap

internal class WaterfallManager(
    override val type: AdType,
    private val units: Array<MediationUnit>,
    private var priority: Int,
    private val controller: MediationRequest)
    : Runnable, AgentHost, WaterfallListener, WaterfallContext {

    override val name: String
        get() = controller.typeName + " Waterfall"

    override val adSettings: AdSettings?
        get() = controller.adSettings

    override val context: Context?
        get() = controller.context

    /**
     * Agents with a load in flight, keyed by network name; run refuses a second agent of a network
     * already in this map.
     */
    private val agentsByNetwork = HashMap<String, MediationAd>()

    /**
     * Starts at units.size so the manager is idle until startRequest begins a pass.
     */
    private var unitIndex = units.size

    /**
     * Tracks the one agent whose load is being timed; callbacks check it to tell the current load
     * from stale ones.
     */
    private val timeout = UnitTimeout()

    /**
     * Replaces units[index] with an agent from the adapter for this ad type. Types other than 1, 2
     * and 4, and any other error, mark the unit 51. A missing Activity resets it to 1, so a later
     * run tries again. A banner with no adSettings throws on the non-null assertion, which the
     * general catch turns into state 51.
     */
    private fun createAgent(index: Int, wrapper: NetworkAdapter?) {
        val unit = units[index]

        // A missing adapter leaves the unit unchanged and shows nothing.
        if (wrapper == null) {
            Log.println(Log.WARN, "CAS.AI", "$name [${unit.info.fullName}] Try create agent with lost adapter")
            return
        }

        try {
            val agent = when (type.value) {
                1 -> wrapper.initBanner(unit.info as NetworkInfo, adSettings!!)
                2 -> wrapper.initInterstitial(unit.info as NetworkInfo)
                4 -> wrapper.initRewarded(unit.info as NetworkInfo)
                else -> throw NotImplementedError()
            }
            agent.setup(this, unit.price, unit.info)
            units[index] = agent
            if (Session.isDebugLogEnabled()) {
                Log.println(Log.VERBOSE, "CAS.AI", "$name [${unit.info.fullName}] Agent created")
            }
        } catch (e: NotImplementedError) {
            if (Session.isDebugLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "$name [${unit.info.fullName}] Create for not supported format")
            }
            unit.message = "Format not supported"
            unit.state = 51
        } catch (e: ActivityNotFoundException) {
            if (Session.isDebugLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "$name [${unit.info.fullName}] Init Agent delayed: $e")
            }
            unit.message = "Wait of Activity"
            unit.state = 1
        } catch (e: Throwable) {
            unit.message = e.localizedMessage ?: ""
            Log.println(Log.WARN, "CAS.AI", "$name [${unit.info.fullName}] Create failed: ${unit.label}")
            unit.state = 51
        }
        // Runs after both success and failure, so the next getSettings parses the settings text
        // again.
        unit.info.clearCache()
        showUnit(units[index])
    }

    /**
     * Called when a pass ends, either because the loop ran out of units or because onAgentFailed
     * aborted the pass.
     */
    private fun continueWaterfall(request: MediationRequest) {
        if (Session.isDebugLogEnabled() && units.isNotEmpty()) {
            // One character per unit state
            val logBuilder = StringBuilder()
            for (unit in units) {
                logBuilder.append(
                    when (unit.state) {
                        0 -> '*'
                        1, 51 -> '_'
                        2 -> '~'
                        3 -> '+'
                        40 -> 'T'
                        30, 32, 33, 36, 52 -> '-'
                        71, 72, 73 -> '>'
                        else -> '?'
                    }
                )
            }
            Log.println(Log.VERBOSE, "CAS.AI", name + ": " + logBuilder.toString())
        }
        // With priority 2, the next pass runs at 1 and the one after that at 0, each letting in
        // more units because run only skips levels below priority. Once priority is 0, the next
        // end of a pass goes to checkWinner.
        if (priority > 0) {
            priority--
            if (findReadyUnit() != null) {
                // A ready agent is reported at once, but the lower-priority pass still starts.
                request.handleLoaded()
            }
            startRequest(request)
        } else {
            request.checkWinner()
        }
    }

    override fun onAgentFailed(agent: MediationAd) {
        // The identity check keeps a newer agent of the same network registered.
        if (agentsByNetwork.isNotEmpty() &&
            agentsByNetwork[agent.info.network] == agent
        ) {
            agentsByNetwork.remove(agent.info.network)
        }
        if (timeout.isAvailableFor(agent)) {
            timeout.cancel()
        }
        // Whatever was loading, the failed agent's price goes to applyFloor first.
        controller.applyFloor(agent.price)
        // If a pass is running, it is cut short and the next priority pass begins; otherwise the
        // controller is only told to recheck.
        if (unitIndex < units.size) {
            unitIndex = units.size
            continueWaterfall(controller)
        } else {
            controller.handleLoaded()
        }
    }

    override fun onAgentLoadFailed(agent: MediationAd) {
        if (agentsByNetwork.isNotEmpty() &&
            agentsByNetwork[agent.info.network] == agent
        ) {
            agentsByNetwork.remove(agent.info.network)
        }
        // A failure from an agent that is not the one being timed is ignored apart from the map
        // cleanup. Otherwise the loop moves past this unit and runs again on the calling thread.
        if (timeout.isAvailableFor(agent)) {
            timeout.cancel()
            unitIndex++
            run()
        }
    }

    /**
     * Resumes at the same unitIndex, because run returned without advancing when it called
     * initialize.
     */
    override fun onNetworkReady(wrapper: NetworkAdapter) = run()

    fun prepareToPresent(agent: MediationAd) {
        if (Session.isDebugLogEnabled()) {
            Log.println(Log.VERBOSE, "CAS.AI", "$name [${agent.info.fullName}] Prepare to present")
        }
        // Only banners get a fresh agent built in the slot of the agent about to be presented.
        if (type != AdType.Banner) return

        // indexOf compares with equals; an agent no longer in the array is only logged.
        val index = units.indexOf(agent)
        if (index < 0) {
            Log.println(Log.WARN, "CAS.AI", "$name [${agent.info.fullName}] Try Free detached agent from waterfall")
            return
        }
        val wrapper = Session.getAdapterRegistry().findAdapter(agent.info.network)
        createAgent(index, wrapper)
        showUnit(units[index])
    }

    override fun showUnit(unit: MediationUnit) {
        controller.show(unit, 2)
    }

    fun notifyWinner(winner: MediationUnit, runnerUp: MediationUnit?) {
        if (Session.isDebugLogEnabled()) {
            Log.println(Log.DEBUG, "CAS.AI", "$name [${winner.info.fullName}]"
                    + " Won with ${Session.formatForPrice.format(winner.price)}")
        }
        // The winner is only logged; the controller then rechecks its loaded state.
        controller.handleLoaded()
    }

    fun startRequest(controller: MediationRequest) {
        // When idle, a new pass starts from index 0. Mid-pass, the first ready agent's price is
        // applied as a floor, and the posted run carries on from the current index.
        if (isFinished()) {
            unitIndex = 0
            if (Session.isDebugLogEnabled()) {
                Log.println(Log.VERBOSE, "CAS.AI",
                    "$name: Begin request with priority $priority")
            }
        } else
            findReadyAgent()?.let { agent ->
                controller.applyFloor(agent.price)
            }
        TaskExecutor.instance.postOnBackground(this)
    }

    /**
     * Every agent is detached and disposed but stays in its slot. agentsByNetwork is not cleared.
     * Setting unitIndex to the end makes a later run skip straight to continueWaterfall.
     */
    fun cancelRequest() {
        timeout.cancel()
        units.forEach {
            if (it is MediationAd) {
                it.setMediationListener(null)
                it.dispose()
            }
        }
        unitIndex = units.size
    }

    /**
     * Returns the first ready agent in array order; when offline, only an agent with caching
     * enabled counts.
     */
    fun findReadyAgent(): MediationAd? {
        val isConnected = Session.connectivity().isConnected()
        for (it in units) {
            if (it is MediationAd && it.isReady) {
                when {
                    isConnected || it.isCacheEnabled() -> return it
                    Session.isDebugLogEnabled() -> Log.println(Log.DEBUG, "CAS.AI",
                        "$name [${it.info.fullName}] Ready but show are not allowed without network connection")
                }
            }
        }
        return null
    }

    /**
     * Unlike findReadyAgent, this ignores connectivity.
     */
    fun findReadyUnit(): MediationUnit? {
        for (it in units) if (it is MediationAd && it.isReady) return it
        return null
    }

    fun getUnits(): Array<MediationUnit> = units

    fun isFinished(): Boolean = unitIndex >= units.size

    override fun run() {
        if (Session.isPostponed(this)) {
            if (Session.isDebugLogEnabled()) {
                BiddingLog.log(name, ": Request was postponed", Log.VERBOSE, "CAS.AI")
            }
            return
        }

        while (unitIndex < units.size) {
            val unit = units[unitIndex]

            // With priority 1, a unit of level 0 is skipped and the next unit is tried.
            if (unit.info.level < priority) {
                unitIndex++
                continue
            }

            val floor = controller.floorPrice
            // With floor 1.5, a unit priced 1.2 ends the whole pass, not just this unit.
            if (floor > 0.0 && unit.price < floor) {
                if (Session.isDebugLogEnabled()) {
                    Log.println(Log.DEBUG, "CAS.AI", "$name [${unit.info.fullName}] Skipped with floor $floor")
                }
                unitIndex = units.size
                break
            }

            val lastUnitIndex = unitIndex
            val network = unit.info.network
            val wrapper = Session.getAdapterRegistry().findAdapter(network)
            // Units without a label are also passed to the controller when their adapter is
            // missing or not ready.
            val singleTest = unit.label.isEmpty()
            when {
                wrapper == null -> {
                    unit.message = "Adapter not found"
                    unit.state = 52
                    if (singleTest) {
                        controller.show(unit, 2)
                    }
                }
                // If the adapter reports an error, the unit keeps that message and the loop moves
                // on. With no error, initialization starts and run returns without advancing.
                !wrapper.isInitialized() -> {
                    val errorMessage = wrapper.errorMessage
                    if (errorMessage != null) {
                        unit.message = errorMessage
                        if (singleTest) {
                            controller.show(unit, 2)
                        }
                    } else {
                        unit.message = "Initializing"
                        wrapper.initialize(this)
                        if (singleTest) {
                            controller.show(unit, 2)
                        }
                        return
                    }
                }
                else -> {
                    // State 1 units get their agent built here; on failure the slot stays a plain
                    // unit, so the checks below skip it.
                    if (unit.state == 1) {
                        createAgent(unitIndex, wrapper)
                    }

                    // The slot is read again after createAgent, since it may now hold the new
                    // agent.
                    val readyAgent = units[lastUnitIndex]

                    if (readyAgent is MediationAd) {
                        // An agent in state 2 stops the loop without advancing, and the pass waits
                        // for a callback.
                        if (readyAgent.state != 2) {
                            if (readyAgent.isBidding) {
                                // Set when the agent is loaded or its request started, so the waterfall waits
                                var isLoading = false
                                try {
                                    // An agent that still has a content listener attached is
                                    // skipped with a message.
                                    if (readyAgent.getContentListener() != null) {
                                        readyAgent.message = "Agent still visible"
                                    } else {
                                        readyAgent.setMediationListener(this)
                                        // An already loaded agent reports its load at once, and
                                        // the loop stops there.
                                        if (readyAgent.isReady) {
                                            readyAgent.onAdLoaded()
                                            isLoading = true
                                        } else {
                                            val network = readyAgent.info.network
                                            val anotherAgent = agentsByNetwork[network]
                                            // A second agent of a network already loading is
                                            // skipped, so each network has at most one load in
                                            // flight.
                                            if (anotherAgent != null && anotherAgent != readyAgent) {
                                                readyAgent.message = "Another is already processed"
                                            } else {
                                                if (Session.isDebugLogEnabled()) {
                                                    Log.println(Log.VERBOSE, "CAS.AI", "$name [${readyAgent.info.fullName}] Begin request")
                                                }
                                                agentsByNetwork[network] = readyAgent
                                                // Starting the timeout marks this agent as current,
                                                // so onAgentLoadFailed advances only for it.
                                                timeout.start(readyAgent)
                                                isLoading = true
                                            }
                                        }
                                    }
                                } catch (e: ActivityNotFoundException) {
                                    try {
                                        // The failure goes through the agent's own onAdLoadFailed.
                                        // If that also throws, the agent is shown to the
                                        // controller before the exception propagates.
                                        readyAgent.onAdLoadFailed("Required Activity context", 0, 5000)
                                    } catch (e: Throwable) {
                                        controller.show(readyAgent, 2)
                                        throw e
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        readyAgent.onAdLoadFailed(e.toString(), 0, 360000)
                                    } catch (e: Throwable) {
                                        controller.show(readyAgent, 2)
                                        throw e
                                    }
                                }
                                // The controller sees the agent whatever happened. A started or
                                // finished load stops the loop; otherwise the next unit is tried.
                                controller.show(readyAgent, 2)
                                if (isLoading) return
                            }
                        } else {
                            return
                        }
                    }
                }
            }
            unitIndex++
        }
        // Reached after the last unit, after a floor cut, or right away when cancelRequest left
        // unitIndex at the end.
        continueWaterfall(controller)
    }
}
