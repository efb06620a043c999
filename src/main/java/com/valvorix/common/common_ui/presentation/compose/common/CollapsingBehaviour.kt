/*
 * Choices for whether a collapsing element stays pinned or collapses when scrolled.
 */
package com.valvorix.common.common_ui.presentation.compose.common

enum class CollapsingBehaviour {
    PIN,
    COLLAPSE_ON_OVERSCROLL,
    COLLAPSE_ON_SCROLL_ALWAYS,
}
