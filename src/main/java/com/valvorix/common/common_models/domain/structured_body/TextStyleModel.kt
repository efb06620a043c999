/*
 * Inline formatting flags for a text run, with a color that may be null.
 */
package com.valvorix.common.common_models.domain.structured_body

data class TextStyleModel(
    val bold: Boolean,
    val italic: Boolean,
    val color: String?
)
