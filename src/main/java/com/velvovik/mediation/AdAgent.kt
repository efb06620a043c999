/*
 * Readiness here is exactly the ad's loaded state, so a present check and a load check never
 * disagree.
 */
package com.velvovik.mediation

/**
 * An agent that loads and shows the content of a bidding winner; T is the kind of content it
 * shows. Ready to present once its content is loaded.
 */
abstract class AdAgent<T>(placementId: String) : MediationAd(placementId) {

    fun isReadyToPresent(): Boolean = isLoadedState()
}
