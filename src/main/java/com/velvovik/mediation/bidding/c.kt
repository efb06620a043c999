package com.velvovik.mediation.bidding

/**
 * A network's bid, under the SDK's shrunk name: its price as CPM, the bid's id, the currency and
 * the ad markup the winning unit loads.
 */
class c(
    val cpm: Double,
    val placementId: String = "",
    val currency: String = "USD",
    val adMarkup: String? = null
)
