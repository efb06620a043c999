/*
 * Holds one network bid for the adapters. h0 stores the bid, whose cpm becomes the unit's price
 * and whose markup O returns, and j0 marks the unit loaded. z clears the bid and records a
 * failure. c0 never posts anything; it fails the bid with code 3 on a background thread. A loaded
 * agent reports through onAdUnitLoaded to d, and a failure of the stored agent goes to z. When a
 * notice is not accepted, l drops the bid and the agent and resets the state to 1.
 */
package com.velvovik.mediation.bidding

import com.velvovik.internal.mediation.MediationListener
import com.velvovik.internal.services.Session
import com.velvovik.mediation.MediationAd
import com.velvovik.mediation.i
import com.velvovik.mediation.k
import com.velvovik.sdk.base.TaskExecutor

/**
 * A network's bidding unit as the ad network adapters extend it, under the SDK's shrunk names.
 * The adapter bids in [L] (sending the body to its bid server with [c0], or loading an agent it
 * takes with [W] and [l0]); the bid comes back through [h0] and [j0], or fails through [z] / [Z].
 * The winner's ad unit is made by [U]; [e0] hears the auction's win or loss notice.
 */
abstract class e(
    type: Int,
    data: k,
    private val placementId: String
) : BiddingUnit(type, data, data.getNetwork()), MediationListener {

    private var response: c? = null
    private var agent: i? = null
    private var network: String = data.getNetwork()

    /** Sends the bid request. */
    @Throws(Throwable::class)
    abstract fun L(request: b)

    /** Makes the ad unit that loads the won bid. */
    abstract fun U(): i

    /** The ad format's flag (1 banner, 2 interstitial, 4 rewarded, 8 native). */
    fun T(): Int = unitType

    /** The network's placement id. */
    fun t(): String = placementId

    /**
     * With no stored bid the price is 0.0, so a unit that got no answer sorts below any priced
     * bid.
     */
    override fun getPrice(): Double = response?.cpm ?: 0.0

    /** The network whose ad the bid is for. */
    fun R(): String = network

    fun i0(network: String) {
        // Replaces the network that R reports; the unit's info keeps its own network, which S
        // still uses.
        this.network = network
    }

    /** The precision of the bid's price (2 estimated). */
    fun H(precision: Int) {
    }

    /** The network's estimated CPM for the ad format, or 0 when none is known. */
    fun N(network: String, type: Int): Double {
        // Maps the format flag to an index into the adapter's adTypeECPM: 1 goes to 0, 2 to 1 and
        // 4 to 2. Flag 8 and any other flag return 0.0 at once, and so do an adapter that is not
        // found or a null list or value. For example, N(x, 4) reads entry 2.
        val index = when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            else -> return 0.0
        }
        return Session.getAdapterRegistry().findAdapter(network)?.adTypeECPM?.get(index)?.toDouble() ?: 0.0
    }

    /** The estimated CPM of the unit's own network for its format. */
    fun S(): Double = N(getInfo().getNetwork(), T())

    /** The agent that loads the bid, if any. */
    fun P(): i? = agent

    fun W(agent: i?) {
        // Replaces the agent without releasing the old one; l is the path that releases it.
        this.agent = agent
    }

    /** Has the agent report its load to this unit. */
    fun l0(agent: i) {
        // Only routes the agent's callbacks here and does not store the agent, so W is still
        // needed for P and for onAdUnitFailed to match it.
        agent.setMediationListener(this)
    }

    /** The ad markup of the bid. */
    fun O(): String? = response?.adMarkup

    /** Takes the network's bid. */
    fun h0(bid: c) {
        // Replaces any earlier bid; the price and markup follow it at once.
        response = bid
    }

    /** The bid is in: the unit holds a price. */
    fun j0() {
        // Does not check that a bid was stored; X still requires both a bid and state 3.
        onAdLoaded()
    }

    /** The bid request is done. */
    fun A() {
    }

    /** The bid failed with the message and code; the unit may bid again after ttl milliseconds. */
    fun z(message: String, code: Int, ttl: Int) {
        // The bid is dropped before the failure is recorded, so the price reads 0.0 from then on.
        response = null
        onAdLoadFailed(message, code, ttl)
    }

    /** No bid, for the reason given. */
    fun Z(message: String) = z(message, 0, -1)

    /**
     * Posts the request body to the network's bid server. The app makes no such calls: the request
     * answers as one with no bid.
     */
    fun c0(url: String, body: String) {
        // The url and body are not used. The failure runs on a background thread, so c0 returns
        // before z runs.
        TaskExecutor.instance.postOnBackground(Runnable { z("No bid", 3, -1) })
    }

    /** Whether the unit holds a bid that can be shown. */
    open fun X(): Boolean = response != null && getState() == 3

    /** Whether the unit holds a bid. */
    fun Y(): Boolean = response != null

    /** The agent loaded the bid. */
    open fun d(agent: i) {
        // Only calls A, which does nothing here; subclasses override d to act on the loaded agent.
        A()
    }

    /** Drops the bid. */
    open fun M() {
        // Leaves the agent and the state unchanged; l does the full release.
        response = null
    }

    /** Drops the bid and the agent's ad. */
    fun l() {
        // Runs in order: the bid is dropped, the agent's own l releases it, and then state 1
        // leaves isBidReceived false.
        M()
        agent?.l()
        agent = null
        setState(1)
    }

    /** The auction's notice: a lost bid is dropped. */
    open fun e0(notice: a) {
        // When notice.d() is false, the bid and agent are released through l. e(null) is called on
        // the notice in both cases.
        if (!notice.d()) l()
        notice.e(null)
    }

    override fun onAdUnitLoaded(unit: MediationAd) {
        // Ignores any MediationAd that is not of type i.
        if (unit is i) d(unit)
    }

    override fun onAdUnitFailed(unit: MediationAd) {
        // Ignores failures of any ad other than the agent set by W. The failure is passed on with
        // code 0 and ttl -1.
        if (unit == agent) z(unit.getMessage(), 0, -1)
    }
}
