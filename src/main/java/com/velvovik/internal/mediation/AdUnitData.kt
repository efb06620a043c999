package com.velvovik.internal.mediation

/**
 * The remote configuration's data of one network's ad unit: the network info as the server sends
 * it (network, label, settings, level).
 */
typealias AdUnitData = NetworkInfo

/**
 * One source of the remote configuration's unit list, the same network info.
 */
typealias AdNetworkSourceConfig = NetworkInfo

/**
 * A waterfall unit made from a source of the remote configuration with its floor price.
 */
internal typealias FetchedUnit = PricedUnit

/**
 * A banner's mediation request for one ad size, as the manager keeps them by size.
 */
internal typealias MediationUnit = MediationRequest

/**
 * The waterfall half of a mediation request.
 */
internal typealias WaterfallManagerImpl = WaterfallManager
