/*
 * Walks the bidding units on a background thread and sends at most one bid request per run, then
 * stops until a callback posts it again. Units are sorted by BidManager's comparator, so higher
 * sortPrice units are tried first. The manager is held only through a weak reference that
 * releaseManager clears. onBidReceived, onBidNotActual and connectWrapper each repost run, and bid
 * prices found along the way raise the controller's floor. When a pass reaches the end without a
 * unit loading, requesting or initializing, it calls manager.onTaskFinished.
 */
package com.velvovik.internal.bidding

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import com.velvovik.internal.ContextHolder
import com.velvovik.internal.services.Session
import com.velvovik.mediation.AdapterInitListener
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.TaskExecutor
import java.lang.ref.WeakReference

internal class BidRequestTask(manager: BidManager, context: Context) : Runnable,
    AdapterInitListener {
    private val requestFlow = BidRequestBuilder(context, manager.settings)
    private val requestLog = StringBuilder()
    private val units = manager.units.sortedArrayWith(manager)
    /**
     * Every use checks this reference, and run exits without finishing once the manager is gone.
     */
    private val managerRef = ContextHolder(WeakReference(manager))

    /**
     * Units already in state 41 when the task is built report their failure with zero codes.
     */
    init {
        units.forEach {
            if (it.state == 41) {
                it.reportFailure(it.message, 0, 0)
            }
        }
    }

    fun releaseManager() {
        managerRef.reference = null
    }

    /**
     * Reposts run so the walk continues past this unit; if the builder's pending request belongs
     * to this unit it is cancelled, otherwise the response is only logged as not actual.
     */
    fun onBidNotActual(unit: BiddingUnit) {
        TaskExecutor.instance.postOnBackground(this)
        if (requestFlow.isAvailableFor(unit)) {
            requestFlow.cancel()
        } else {
            managerRef.reference?.get()?.apply {
                if (Session.isDebugLogEnabled()) {
                    Log.v("CAS.AI", "$name [${unit.info.identifier}] Bid response is not actual")
                }
            }
        }
    }

    /**
     * Same as onBidNotActual, except that the bid's price is first applied as the controller's
     * floor.
     */
    fun onBidReceived(unit: BiddingUnit) {
        val price = unit.price
        managerRef.reference?.get()?.controller?.applyFloor(price)
        TaskExecutor.instance.postOnBackground(this)
        if (requestFlow.isAvailableFor(unit)) {
            requestFlow.cancel()
        } else {
            managerRef.reference?.get()?.apply {
                if (Session.isDebugLogEnabled()) {
                    Log.v("CAS.AI", "$name [${unit.info.identifier}] Bid response is not actual")
                }
            }
        }
    }

    /**
     * Called when an adapter this task asked to initialize is ready; the reposted run then finds
     * it initialized.
     */
    override fun connectWrapper(wrapper: NetworkAdapter) {
        TaskExecutor.instance.postOnBackground(this)
    }

    override fun run() {
        val manager = managerRef.reference?.get() ?: return
        // Returns without finishing when the session postpones this task or a bid request is
        // already in flight; a later callback reposts it.
        if (Session.isPostponed(this)) {
            if (Session.isDebugLogEnabled()) {
                BiddingLog.log(manager.name, ": Flow was postponed", 2, "CAS.AI")
            }
            return
        }
        if (requestFlow.isActive()) {
            if (Session.isDebugLogEnabled()) {
                BiddingLog.log(manager.name, ": Flow is already running", 2, "CAS.AI")
            }
            return
        }

        if (Session.isDebugLogEnabled()) {
            requestLog.clear().appendLine("Flow state")
        }

        for (unit in units) {
            // Checking state and start new request
            if (unit.state == 2) {
                if (Session.isDebugLogEnabled()) {
                    Log.v(
                        "CAS.AI",
                        "${manager.name} [${unit.info.identifier}] Loading"
                    )
                }
                return
            }

            // Unfinished units are skipped, logged with their message, or "Penalty" when the
            // message is empty.
            if (!unit.isFinished) {
                if (unit.message.isEmpty()) {
                    logUnitStatus(unit, "Penalty")
                } else {
                    logUnitStatus(unit, unit.message)
                }
                continue
            }
            // If not meet case - check valid unit and start
            if (unit.isBidReady) {
                // A received bid raises the floor, so later, lower-sorted units are asked with it.
                logUnitStatus(unit, "Received")
                val price = unit.price
                managerRef.reference?.get()?.controller?.applyFloor(price)
                continue
            }
            try {
                val adapter = Session.getAdapterRegistry().findAdapter(unit.networkName)
                when {
                    adapter == null -> {
                        unit.message = "Adapter not found"
                        logUnitStatus(unit, unit.message)
                    }
                    adapter.isInitialized() -> {
                        if (Session.isDebugLogEnabled()) {
                            Log.v(
                                "CAS.AI",
                                "${manager.name} [${unit.info.identifier}] Begin request"
                            )
                        }
                        // Starts one request at the current floor and returns; the outcome comes
                        // back through onBidReceived or onBidNotActual.
                        unit.startRequest(manager)
                        requestFlow.sendBid(unit, manager.controller.floorPrice)
                        return
                    }
                    else -> {
                        val error = adapter.errorMessage
                        if (error == null) {
                            if (Session.isDebugLogEnabled()) {
                                Log.v(
                                    "CAS.AI",
                                    "${manager.name} [${unit.info.identifier}] Wait of network initialization"
                                )
                            }
                            // State 1 marks the unit as waiting; with this task as listener,
                            // connectWrapper resumes the pass after initialization.
                            unit.message = "Initialize"
                            unit.state = 1
                            adapter.initialize(this)
                            return
                        } else {
                            logUnitStatus(unit, "Init error: $error")
                            unit.message = error
                        }
                    }
                }
            } catch (e: ActivityNotFoundException) {
                // ActivityNotFoundException fails the unit with 5000; any other throwable fails it
                // with 360000.
                unit.onAdLoadFailed("Required Activity context", 0, 5000)
            } catch (e: Throwable) {
                unit.onAdLoadFailed(e.toString(), 0, 360000)
            } finally {
                // finally also runs on the returns above, so each unit that reaches the try is
                // reported, including one whose request just started.
                manager.reportUnitFailure(unit)
            }
        }

        if (Session.isDebugLogEnabled()) {
            Log.v("CAS.AI", "${manager.name}: $requestLog")
            requestLog.clear()
        }

        // The manager clears its task here and asks the controller for a winner.
        manager.onTaskFinished(this)
    }

    /**
     * Adds a tree-style line to the debug log, only when debug logging is on.
     */
    private fun logUnitStatus(unit: BiddingUnit, status: String) {
        if (Session.isDebugLogEnabled()) {
            requestLog.append("├── ").append(unit.info.identifier)
                .append(": ").append(status).append('\n')
        }
    }
}
