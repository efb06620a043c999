/*
 * Gives a mediation unit its bidding path. The manager binds the unit with startRequest and asks
 * for a bid through requestBid, then reads the outcome from the unit's state, where 3 means a bid
 * is held and 52 a failure penalty. The base onBidRequest never reaches a network: it fails the
 * unit and tells its BidManager owner that it finished. A won bid's content is loaded by an agent
 * tied to the owner through bindAgent, and dispose releases that agent before the unit itself.
 */
package com.velvovik.mediation.bidding

import android.util.Log
import com.velvovik.internal.AdsUtils
import com.velvovik.internal.bidding.BidManager
import com.velvovik.internal.mediation.BidOwner
import com.velvovik.internal.mediation.MediationListener
import com.velvovik.internal.services.HttpResponse
import com.velvovik.internal.services.Session
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.MediationAd
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.UnitInfo

/**
 * An ad unit whose price comes from a bid rather than from its waterfall level. unitType is the ad
 * format's flag; mediation names the mediation that the bid is made through.
 */
abstract class BiddingUnit(
    val unitType: Int,
    info: UnitInfo,
    val mediation: String
) : MediationUnit(info.fullName, info), MediationListener {

    /**
     * Always true here, which sets these units apart from waterfall units whose price comes from
     * their level.
     */
    override fun isBidding(): Boolean = true

    // The bidding manager's side of the unit: its bid, the agent that loads the winner's content,
    // and the notices of the auction.

    /** The unit's network. */
    val networkName: String
        get() = info.network

    /** The id of the bid request this unit answers. */
    var requestId: String = ""

    /** Whether the request's floor price was read for this unit's bid. */
    var bidFloorApplied = false

    /** The price of the unit's bid: no bid, no price. */
    override fun getPrice(): Double = 0.0

    /** The price the bidding pass orders its units by, highest first. */
    open val sortPrice: Double
        get() = price

    /** A bid was received (state 3, loaded). */
    val isBidReceived: Boolean
        get() = state == 3

    /** The unit holds a bid that can win. */
    open val isBidReady: Boolean
        get() = isBidReceived

    /** The unit is not held back by a failure's penalty (state 52). */
    val isFinished: Boolean
        get() = state != 52

    /** A unit whose win needs no win notice: it is presented at once. */
    open fun isInstantWin(): Boolean = false

    /** Creates the agent for the won bid's content. */
    open fun createAgent(): AdAgent<*> = throw NotImplementedError()

    /** The name of the adapter that runs this unit's network. */
    open fun adapterName(): String = info.network

    /** The name of the mediation the bid is made through. */
    fun mediationName(): String = mediation

    /**
     * Keeps the agent on the unit so that retryLoad, setListener and dispose can reach it, while
     * the agent's load results go to the owner rather than to this unit.
     */
    internal fun bindAgent(agent: AdAgent<*>, owner: BidOwner) {
        this.agent = agent
        agent.setMediationListener(owner)
    }

    /** Sets who hears the load result of the unit's agent. */
    fun setListener(listener: MediationListener?) {
        // Does nothing when no agent is bound; a null listener is passed on as it is.
        agent?.setMediationListener(listener)
    }

    /** The agent is about to be shown: the bid is spent, and the next request needs a new one. */
    fun present() {
        // State 1 leaves isBidReceived false, so once shown the unit no longer counts as holding a
        // bid.
        state = 1
    }

    /** Loads the agent's content again. */
    fun retryLoad() {
        // Has no effect when no agent is bound.
        agent?.prepareLoad()
    }

    /** Reports a failure of the unit with its message, code and penalty time. */
    fun reportFailure(message: String, code: Int, ttl: Int) {
        // Goes through the same path as a load failure, so the state and penalty follow
        // onAdLoadFailed.
        onAdLoadFailed(message, code, ttl)
    }

    internal fun startRequest(manager: BidManager) {
        // Binds the unit to the manager; onBidRequest later reads this owner back as a BidManager
        // to report the finish.
        bind(manager)
    }

    /** Asks the unit's network for a bid. */
    fun requestBid(request: BidRequest) {
        // Subclasses override onBidRequest, not this method, to send the request.
        onBidRequest(request)
    }

    /**
     * Sends the request to the network. No bid server can be reached: the unit answers as a
     * request that got no bid, and its manager hears that it finished.
     */
    open fun onBidRequest(request: BidRequest) {
        // A no-bid is reported as a failure with code 3 and a penalty of 360000 milliseconds,
        // which is 6 minutes. The failure is recorded before the manager hears of the finish, so
        // the manager already sees the failed state. If the owner is not a BidManager, the safe
        // cast gives null and no finish is reported.
        onAdLoadFailed("No bid", 3, 360000)
        (owner as? BidManager)?.onUnitFinished(this)
    }

    /**
     * Sends the auction's notice to the network. No notice server can be reached: the notice gets
     * the answer of a failed request.
     */
    fun sendNotice(notice: AuctionNotice) {
        // Every notice gets a response with no body, an IllegalStateException as its error and
        // code 0.
        notice.handleResponse(HttpResponse(null, IllegalStateException("No connection"), 0))
    }

    override fun onAdUnitLoaded(unit: MediationAd) {
        // A load reported here by an agent counts as the unit's own load.
        onAdLoaded()
    }

    override fun onAdUnitFailed(unit: MediationAd) {
        // AdsUtils turns the agent's state into an error code, and the unit gets the same 360000
        // ms penalty as a no-bid.
        onAdLoadFailed(unit.message, AdsUtils.toErrorCode(unit.state), 360000)
    }

    override fun dispose() {
        // The agent is disposed and cleared before the base dispose runs, so the unit keeps no
        // agent once it is released.
        agent?.dispose()
        agent = null
        super.dispose()
    }

    fun logInfo(message: String) {
        // Writes messages only when the session's debug log is on, each prefixed with the unit's
        // identifier.
        if (Session.isDebugLogEnabled()) {
            Log.println(Log.DEBUG, "CAS.AI", "[${info.identifier}] $message")
        }
    }
}
