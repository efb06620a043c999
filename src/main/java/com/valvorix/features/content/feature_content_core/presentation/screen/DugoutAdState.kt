/*
 * Ad slot state: its content, empty by default, and visibility.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

data class DugoutAdState(
    val content: String = "",
    val showing: Boolean = false
)
