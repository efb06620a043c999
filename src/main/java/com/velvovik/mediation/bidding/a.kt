package com.velvovik.mediation.bidding

import org.json.JSONObject

/**
 * The auction's notice to a bidding unit, under the SDK's shrunk name: whether its bid won
 * ([d]) or, when it lost, the loss reason [c] (2 timed out, otherwise outbid). The unit answers
 * once with [e].
 */
interface a {
    fun d(): Boolean

    fun c(): Int

    /** Ends the notice, with the reply to report (an error or a warning) or null. */
    fun e(result: JSONObject?)
}
