package com.velvovik.mediation.bidding

import android.content.Context
import com.cleversolutions.ads.AdSettings
import org.json.JSONStringer

/**
 * A bid request as a bidding unit fills it, under the SDK's shrunk names: the floor and the
 * banner size asked for, and the writers of the OpenRTB request body a unit sends to its
 * network's bid server.
 */
interface b {
    val context: Context

    /** The banner size the request is for. */
    fun b(): AdSettings

    /** The floor price, as CPM; 0 when there is none. */
    fun f(): Double

    /** The floor price as text ("1.25"). */
    fun c(): String

    /** Starts the request body with the number of placements; the writers below fill it. */
    @Throws(Throwable::class)
    fun h(placements: Int): JSONStringer

    /** Opens the impression of the placement, with the network's name and version. */
    @Throws(Throwable::class)
    fun e(
        placementId: String,
        displayManager: String?,
        displayManagerVersion: String?,
        source: JSONStringer
    ): JSONStringer

    /** Writes the banner's width and height. */
    @Throws(Throwable::class)
    fun a(source: JSONStringer): JSONStringer

    /** Closes the impression. */
    @Throws(Throwable::class)
    fun g(source: JSONStringer): JSONStringer

    /** Opens the app object with the app and publisher ids; the caller closes it. */
    @Throws(Throwable::class)
    fun d(id: String, publisherId: String, source: JSONStringer): JSONStringer

    /** Opens the user object; the caller closes it. */
    @Throws(Throwable::class)
    fun i(source: JSONStringer, vararg ext: Pair<String, Any>): JSONStringer
}
