/*
 * Runs one LevelPlay bid for a single ad type. L builds the matching agent, sends the request
 * floor to the SDK as the waterfall floor and starts the load. When that agent loads, d takes the
 * network and price from its AdInfo, writes them back to the agent and passes on to the base
 * class. X adds the agent's R() check to the base condition.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.mediation.bidding.b
import com.velvovik.mediation.bidding.c
import com.velvovik.mediation.bidding.e
import com.velvovik.mediation.i
import com.velvovik.mediation.k
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.WaterfallConfiguration
import kotlin.math.max

internal class IronSourceBiddingAgent(
    type: Int, data: k, placementId: String
) : e(type, data, placementId) {

    private var floor = 0.0

    override fun L(request: b) {
        i0("IronSource")
        // T() values 1, 2 and 4 select banner, interstitial and rewarded. Any other value throws
        // before anything is loaded.
        val agent = when (T()) {
            1 -> BannerAgent(t())
            2 -> InterstitialAgent(t())
            4 -> RewardedAgent(t())
            else -> throw NotImplementedError()
        }
        W(agent)
        l0(agent)
        floor = request.f()

        // A floor of zero or less sends an empty configuration, so no floor is set for the ad
        // unit.
        val config = if (floor > 0)
            WaterfallConfiguration.builder().setFloor(floor).build()
        else WaterfallConfiguration.empty()
        IronSource.setWaterfallConfiguration(config, T().toAdUnit())
        agent.k()
    }

    override fun U(): i {
        return P()!!
    }

    override fun X(): Boolean {
        return super.X()
                && P()?.R() == true
    }

    override fun d(agent: i) {
        // Callbacks from any agent other than the current one are ignored.
        if (P() != agent) return
        val holder = agent as? IronSourceAdInfoHolder
        val adInfo = holder?.adInfo
        if (adInfo == null) {
            agent.a0(
                "Loaded but ad info is null",
                0
            )
            return
        }
        val networkName = adInfo.adNetwork
        i0(networkName.networkKey())
        // Once these are written, the agent's h and b return these values instead of their
        // defaults.
        holder!!.networkName = R()
        holder.instanceId = adInfo.instanceId

        val revenue = adInfo.revenue
        val price: Double
        if (revenue != null && revenue > 0.0) {
            H(adInfo.precision.precisionType)
            // LevelPlay revenue is per impression, so multiplying by 1000 gives a price per
            // thousand. For example, 0.0025 becomes 2.5.
            price = revenue * 1000.0
        } else {
            agent.t0(
                "Loaded with unknown price from " +
                        "${adInfo.adNetwork} with encrypted " +
                        "CPM ${adInfo.encryptedCPM}"
            )
            H(2)
            // Estimated price, never below the requested floor
            price = max(
                when {
                    // For example, with R() not Facebook, S() at 0 and a floor of 0.8, the price
                    // is max(0.001, 0.8) = 0.8.
                    R() == "Facebook" -> N("Facebook", T())
                    S() > 0.0 -> S()
                    else -> 0.001
                }, floor
            )
        }
        h0(c(price))
        j0()
        super.d(agent)
    }
}
