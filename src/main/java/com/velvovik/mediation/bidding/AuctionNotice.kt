/*
 * Carries one auction result to a network. isWinner holds only for status 0. Implementations take
 * the network's reply in handleResponse and send the win body through sendWinNotice.
 */
package com.velvovik.mediation.bidding

import com.velvovik.internal.services.HttpResponse
import org.json.JSONObject

/**
 * A notice of an auction's result that a bidding unit sends to its network: status 0 is the win
 * notice (price is the clearing price), any other a loss (price and network are the winner's).
 * The network's response comes back through handleResponse.
 */
abstract class AuctionNotice(val statusCode: Int, val price: Double, val network: String) {

    val isWinner: Boolean
        get() = statusCode == 0

    abstract fun handleResponse(response: HttpResponse)

    abstract fun sendWinNotice(json: JSONObject?)
}
