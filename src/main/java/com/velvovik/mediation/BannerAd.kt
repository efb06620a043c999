package com.velvovik.mediation

/**
 * An ad unit that shows in a banner view of the host rather than full screen.
 */
abstract class BannerAd(placementId: String) : i(placementId)
