package com.valvorix.common.common_models.domain.ads

/**
 * An ad unit served in a custom native format, named by formatId.
 */
data class AdCustomFormatModel(
    val adUnitId: String,
    val formatId: String,
)
