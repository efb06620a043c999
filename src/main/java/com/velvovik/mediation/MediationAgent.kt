package com.velvovik.mediation

/**
 * An ad of the mediation that is ready to be shown, from the waterfall or the bidding.
 */
typealias MediationAgent = MediationAd
