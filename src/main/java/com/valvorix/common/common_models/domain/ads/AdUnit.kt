package com.valvorix.common.common_models.domain.ads

/**
 * Ad unit of the banner placed between comments or chat messages.
 */
data class AdUnit(val unitId: String)
