/*
 * Describes a request body that a unit builds by chaining calls on one JSONStringer. buildRequest
 * opens it, and each write method takes the stringer and returns it for the next step. endRequest
 * closes it, so the calls must run in that order on the same stringer.
 */
package com.velvovik.mediation.bidding

import android.content.Context
import com.cleversolutions.ads.AdSettings
import org.json.JSONStringer

/**
 * One bid request to a network: the banner size (null for other types), the floor price and the
 * context, and the parts of the request body (an OpenRTB-like JSON) that a network's unit writes
 * in turn: the request with its device and regulations, the screen, the app, the impression, the
 * user, and its end.
 */
interface BidRequest {
    fun getSettings(): AdSettings?

    fun getPrice(): Double

    /**
     * The floor price as text for the body; getPrice gives the same price as a number.
     */
    fun formatPrice(): String

    fun getContext(): Context

    fun buildRequest(placements: Int): JSONStringer

    fun writeScreenSize(source: JSONStringer): JSONStringer

    fun writeApp(id: String, publisherId: String, source: JSONStringer): JSONStringer

    fun writeImp(
        placementId: String,
        displayManager: String?,
        displayManagerVersion: String?,
        source: JSONStringer
    ): JSONStringer

    fun writeUser(source: JSONStringer, vararg ext: Pair<String, Any>): JSONStringer

    fun endRequest(source: JSONStringer): JSONStringer
}
