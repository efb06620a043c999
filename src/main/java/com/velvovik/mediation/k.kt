package com.velvovik.mediation

/**
 * What the mediation knows of a network's unit, under the SDK's shrunk name, as the bidding units
 * take it.
 */
typealias k = UnitInfo
