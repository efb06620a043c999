/*
 * Wraps an untyped item list, empty unless one is given.
 */
package com.valvorix.features.matches.feature_match_center.presentation.models

data class RenderItems(
    val items: List<Any> = emptyList(),
)
