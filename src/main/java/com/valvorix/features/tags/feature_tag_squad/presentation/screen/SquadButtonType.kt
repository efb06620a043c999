/*
 * Three squad screen buttons: line-up, statistics and best.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

enum class SquadButtonType {
    LINE_UP,
    STATISTICS,
    BEST
}
