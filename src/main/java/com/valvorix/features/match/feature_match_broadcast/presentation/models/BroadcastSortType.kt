/*
 * Lists the two sort choices for broadcast messages, OLD and NEW.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.models

enum class BroadcastSortType {
    OLD, NEW
}
