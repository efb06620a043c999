/*
 * Tells whether a broadcast message is an update or a deletion.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastMessageUpdateType {
    UPDATE,
    DELETE
}
