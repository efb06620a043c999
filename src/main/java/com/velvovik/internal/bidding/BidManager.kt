/*
 * Coordinates one ad type's bidding round over a fixed array of bidding units for a
 * MediationRequest controller. startRequest builds a BidRequestTask and posts it to a background
 * executor. The task reports back through onUnitReceived, onUnitFinished and onTaskFinished, and
 * onTaskFinished asks the controller to check for a winner. notifyWin and notifyLoss send bid
 * notices, and presentWinner loads the winning agent while pendingFlow times the load until
 * onWinnerLoaded or onWinnerLoadFailed cancels it. The manager is idle only when it holds no task
 * and pendingFlow is inactive; onDestroy detaches the task and disposes every unit.
 */
package com.velvovik.internal.bidding

import android.content.Context
import android.util.Log
import com.velvovik.internal.AdsUtils
import com.velvovik.internal.mediation.BidOwner
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.internal.mediation.UnitOwner
import com.velvovik.internal.mediation.UnitTimeout
import com.velvovik.internal.services.Session
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.TaskExecutor
import com.cleversolutions.ads.AdSettings
import com.cleversolutions.ads.AdType
import java.util.Comparator

internal class BidManager(
    override val adType: AdType,
    val units: Array<BiddingUnit>,
    val controller: MediationRequest
) : BidOwner, UnitOwner, Comparator<BiddingUnit> {

    override val settings: AdSettings?
        get() = controller.adSettings

    override val name: String
        get() = controller.typeName + " Bidding"

    override val context: Context?
        get() = controller.context

    /**
     * Current request round; it is cleared only by onTaskFinished for the matching task or by
     * onDestroy.
     */
    private var task: BidRequestTask? = null

    /**
     * Tracks the winner's content load: started in presentWinner, cancelled on load success, load
     * failure, exception or destroy.
     */
    private val pendingFlow = UnitTimeout()

    fun isRequestIdle(): Boolean = task == null && !pendingFlow.isActive()

    /**
     * Sorts by descending sortPrice, so BidRequestTask, which sorts its copy of the units with
     * this comparator, walks the highest-priced units first.
     */
    override fun compare(o1: BiddingUnit, o2: BiddingUnit): Int
    = o2.sortPrice.compareTo(o1.sortPrice)

    /**
     * Reached as the agent's mediation listener or directly from presentWinner; it stops the load
     * timer, detaches this manager and sends status 102 loss notices carrying the winner's price
     * and network before telling the controller the ad is loaded.
     */
    override fun onWinnerLoaded(agent: AdAgent<*>) {
        if (Session.isDebugLogEnabled()) {
            Log.d("CAS.AI", "$name [${agent.info.identifier}] Winner content loaded")
        }
        pendingFlow.cancel()
        agent.setMediationListener(null)
        val winner = units.find { it.agent == agent }
        if (winner != null) {
            BidNoticeSender(
                this, winner, 102,
                winner.price, winner.networkName
            ).sendLossNotice(units)
        }
        controller.handleLoaded()
    }

    fun onTaskFinished(task: BidRequestTask) {
        // Only the current task may clear itself and trigger checkWinner; any other task is just
        // logged.
        if (task == this.task) {
            this.task = null
            controller.checkWinner()
        } else if (Session.isDebugLogEnabled()) {
            BiddingLog.log(name, ": Request Task mismatch", 2, "CAS.AI")
        }
    }

    fun startRequest(request: MediationRequest) {
        // Busy case: a round is running or a winner is loading, so no new task is made; the best
        // ready bid becomes the new request's floor and the current task, if any, is posted again.
        if (!isRequestIdle()) {
            val best = findBestUnit()
            if (best != null) {
                request.applyFloor(best.price)
            }
        } else {
            if (units.isEmpty()) {
                if (Session.isDebugLogEnabled()) {
                    BiddingLog.log(name, ": Skip empty request", 2, "CAS.AI")
                }
                return
            }
            if (Session.isDebugLogEnabled()) {
                BiddingLog.log(name, ": Begin request", 2, "CAS.AI")
            }
            // Falls back to the session's context when the request has none.
            val context = request.context ?: Session.getContextService().getContext()
            this.task = BidRequestTask(this, context)
        }
        // Runs for both branches; when only pendingFlow is active, task is null and nothing is
        // posted.
        task?.let(TaskExecutor.instance::postOnBackground)
    }

    fun prepareToPresent(agent: AdAgent<*>) {
        if (Session.isDebugLogEnabled()) {
            Log.v("CAS.AI", "$name [${agent.info.identifier}] Prepare to present")
        }
        // Only the unit owning this agent is touched, and it drops its listener before presenting.
        units.find { it.agent == agent }?.apply {
            setListener(null)
            present()
        }
    }

    fun notifyWin(winner: MediationUnit, second: MediationUnit?) {
        val winPrice = winner.price
        if (Session.isDebugLogEnabled()) {
            Log.d(
                "CAS.AI",
                "$name [${winner.info.identifier}] Won with ${
                    Session.formatForPrice.format(winPrice)
                }"
            )
        }
        // Throws ClassCastException if the winner is not a BiddingUnit.
        val winnerUnit = winner as BiddingUnit
        // Instant winners are presented without any win notice.
        if (winnerUnit.isInstantWin()) {
            presentWinner(winnerUnit)
        } else {
            var loserNetwork = ""
            // The starting clearing price is the second bid plus 10% of the gap, e.g. a win of 2.0
            // and a second of 1.0 give 1.1.
            var clearingPrice = second?.let {
                loserNetwork = it.info.network
                (winPrice - it.price) * 0.1 + it.price
            } ?: 0.0
            // Any other unit priced above the current clearing price but below the winner raises
            // it to its own price and becomes the named loser; in the 1.1 example a 1.5 bid makes
            // the clearing price 1.5.
            units.forEach {
                if (it != winner && clearingPrice < it.price && it.price < winPrice) {
                    clearingPrice = it.price
                    loserNetwork = it.networkName
                }
            }
            // With no second bid and no unit in between, the price stays 0.0 and falls back to 80%
            // of the win, e.g. 2.0 gives 1.6.
            if (clearingPrice < 0.0001) {
                clearingPrice = winPrice * 0.8
            }
            if (Session.isDebugLogEnabled()) {
                Log.v(
                    "CAS.AI",
                    "$name [${winner.info.identifier}] Send Win notice, clearing price: ${
                        Session.formatForPrice.format(clearingPrice)
                    }"
                )
            }
            // Status 0 marks the win notice, which goes to the winning unit only.
            BidNoticeSender(
                this, winnerUnit, 0,
                clearingPrice, loserNetwork
            ).sendNotice(winnerUnit)
        }
    }

    fun presentWinner(winner: BiddingUnit) {
        try {
            // Reuses the unit's agent or creates one; a throw here lands in the catch below.
            val agent = winner.agent ?: winner.createAgent()
            agent.setMediationListener(this)
            when {
                // State 2 means the agent is already loading, so nothing is started and the
                // listener callbacks finish the flow.
                agent.state == 2 -> {
                    if (Session.isDebugLogEnabled()) {
                        Log.v(
                            "CAS.AI",
                            "$name [${winner.info.identifier}] Wait of Ad content loaded"
                        )
                    }
                }
                // Content that is already loaded finishes the flow at once through onWinnerLoaded.
                agent.isReadyToPresent() -> {
                    if (Session.isDebugLogEnabled()) {
                        Log.v(
                            "CAS.AI",
                            "$name [${winner.info.identifier}] Ready to present Ad content"
                        )
                    }
                    onWinnerLoaded(agent)
                }
                else -> {
                    winner.bindAgent(agent, this)
                    if (Session.isDebugLogEnabled()) {
                        Log.v(
                            "CAS.AI",
                            "$name [${winner.info.identifier}] Begin load Ad content"
                        )
                    }
                    // While this runs, isRequestIdle stays false until the load ends.
                    pendingFlow.start(agent)
                }
            }
        } catch (e: Throwable) {
            // Any failure bans the winner with the controller and starts a new ad request.
            pendingFlow.cancel()
            controller.onUnitBanned(winner, e)
            controller.requestAd()
        }
    }

    override fun onWinnerLoadFailed(agent: AdAgent<*>) {
        if (Session.isDebugLogEnabled()) {
            Log.d(
                "CAS.AI", "$name [${agent.info.identifier}] " +
                        "Winner content failed to load: ${agent.message}"
            )
        }
        pendingFlow.cancel()
        agent.setMediationListener(null)
        val unit = units.find { it.agent == agent }
        if (unit != null) {
            // State 40 leads to a retry, with the unit made the agent's listener again; any other
            // state marks the unit failed with the code mapped from that state and 360000.
            if (agent.state == 40) {
                agent.setMediationListener(unit)
                unit.retryLoad()
            } else {
                unit.onAdLoadFailed(
                    agent.message,
                    AdsUtils.toErrorCode(agent.state),
                    360000
                )
            }
        }
        // A new ad request is made whether the unit was retried, failed or not found.
        controller.requestAd()
    }

    fun notifyLoss(winner: MediationUnit, second: MediationUnit?) {
        if (second != null && Session.isDebugLogEnabled()) {
            Log.d(
                "CAS.AI",
                "$name [${second.info.identifier}] Loss with ${
                    Session.formatForPrice.format(second.price)
                }"
            )
        }
        // Status 103 notices carry the winner's price and network; no single unit is given to the
        // sender.
        BidNoticeSender(
            handler = this,
            unit = null,
            statusCode = 103,
            price = winner.price,
            network = winner.info.network
        ).sendLossNotice(units)
    }

    fun onUnitReceived(unit: BiddingUnit) {
        controller.show(unit, 1)
        val request = task
        // During a round the task handles the bid; otherwise the bid raises the floor and a winner
        // check runs at once.
        if (request != null) {
            request.onBidReceived(unit)
        } else {
            controller.applyFloor(unit.price)
            controller.checkWinner()
        }
    }

    override fun reportUnitFailure(unit: MediationUnit) {
        controller.show(unit, 1)
    }

    /**
     * Reports the unit and lets the running task, if any, move on past it.
     */
    fun onUnitFinished(unit: BiddingUnit) {
        reportUnitFailure(unit)
        task?.onBidNotActual(unit)
    }

    fun findBestUnit(): MediationUnit? {
        var best: MediationUnit? = null
        units.forEach {
            // Keeps the highest price among bid-ready units; because of <=, a tie goes to the
            // later unit, and the result is null when none is ready.
            if (it.isBidReady && (best == null || best!!.price <= it.price)) {
                best = it
            }
        }
        return best
    }

    /**
     * Like findBestUnit, but it returns a ready-to-present agent, compared by the agent's price;
     * while offline, only an agent with caching enabled qualifies.
     */
    fun findReadyAgent(): AdAgent<*>? {
        var best: AdAgent<*>? = null
        val connectivity = Session.connectivity().isConnected()
        units.forEach {
            if (it.isBidReady && (best == null || best!!.price <= it.price)) {
                it.agent?.let { agent ->
                    if (agent.isReadyToPresent()) {
                        if (connectivity || agent.isCacheEnabled()) {
                            best = agent
                        } else if (Session.isDebugLogEnabled()) {
                            Log.d("CAS.AI", "$name [${it.info.identifier}] " +
                                "Ready but show are not allowed without network connection")
                        }
                    }
                }
            }
        }
        return best
    }

    fun onDestroy() {
        pendingFlow.cancel()
        // releaseManager clears the task's weak reference so a posted run returns at once; the
        // task = null inside apply sets this manager's field.
        task?.apply {
            releaseManager()
            task = null
        }
        units.forEach { it.dispose() }
    }
}
