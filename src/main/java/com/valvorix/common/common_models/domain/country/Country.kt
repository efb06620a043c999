package com.valvorix.common.common_models.domain.country

/**
 * A country by its code, with display name and flag image.
 */
data class Country(
    val code: String,
    val name: String,
    val flag: String,
)
