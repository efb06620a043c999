/*
 * Carries one auction result and relays notices to bidding units. A response, or a failed send,
 * leads to sendWinNotice. That method hands the stored unit to the BidManager only when isWinner
 * is true and a unit was given. sendLossNotice sends this same notice to every other unit that
 * received a bid, and logs their network names with the clearing price.
 */
package com.velvovik.internal.bidding

import android.util.Log
import com.velvovik.internal.services.HttpResponse
import com.velvovik.internal.services.Session
import com.velvovik.mediation.bidding.AuctionNotice
import com.velvovik.mediation.bidding.BiddingUnit
import org.json.JSONObject

internal class BidNoticeSender(
    private val handler: BidManager,
    private val unit: BiddingUnit?,
    statusCode: Int,
    price: Double,
    network: String
) : AuctionNotice(statusCode, price, network) {

    override fun handleResponse(response: HttpResponse) {
        // A response without JSON is replaced by a new object holding the error text and status
        // code.
        sendWinNotice(response.json ?: JSONObject()
            .put("error", response.error.toString())
            .put("code", response.statusCode)
        )
    }

    override fun sendWinNotice(json: JSONObject?) {
        if (!isWinner) return
        unit?.let {
            if (Session.isDebugLogEnabled()) Log.println(
                Log.VERBOSE, "",
                "${handler.name} [${it.info.identifier}] Response Win notice"
            )
            handler.presentWinner(it)
        }
    }

    fun sendNotice(unit: BiddingUnit) {
        try {
            unit.sendNotice(this)
        } catch (e: Throwable) {
            Log.println(
                Log.WARN, "",
                "${handler.name} [${unit.info.identifier}] Send notice failed: $e"
            )
            // A failed send is treated like a finished response, so a winning unit is still
            // presented.
            sendWinNotice(null)
        }
    }


    fun sendLossNotice(units: Array<BiddingUnit>) {
        val logMessage = StringBuilder("Send Loss notice, clearing price ")
        logMessage.append(Session.formatForPrice.format(price))
        logMessage.append(":")
        for (unitItem in units) {
            // The winner, and units that never received a bid, are skipped.
            if (unitItem != unit && unitItem.isBidReceived) {
                logMessage.append(" ").append(unitItem.networkName)
                sendNotice(unitItem)
            }
        }
        if (Session.isDebugLogEnabled()) Log.println(
            Log.VERBOSE, "",
            "${handler.name}: $logMessage"
        )
    }
}
