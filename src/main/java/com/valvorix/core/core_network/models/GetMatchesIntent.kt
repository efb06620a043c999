/*
 * Serves only as a namespace for the MatchStatus enum, which picks future or past matches.
 */
package com.valvorix.core.core_network.models

interface GetMatchesIntent {

    enum class MatchStatus {
        FUTURE, PAST
    }
}
