package com.valvorix.common.common_models.domain

/**
 * Horizontal scroll of one table row, so other rows can follow it. The empty default means no row
 * has scrolled.
 */
data class ScrollPosition(
    val id: String = "",
    val scrollX: Int = 0,
    val scrollY: Int = 0,
)
