/*
 * Lists the two switcher choices, ALL and KEY, that the screen reports.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.models

enum class BroadcastSwitcherType {
    ALL, KEY
}
