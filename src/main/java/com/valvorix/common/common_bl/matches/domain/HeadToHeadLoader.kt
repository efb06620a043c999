package com.valvorix.common.common_bl.matches.domain


/**
 * Suspending loader for head-to-head data, keyed by the id of one match.
 */
interface HeadToHeadLoader {

    /**
     * The Object return is the result or the suspension marker; resume happens through the
     * continuation.
     */
    suspend fun loadHeadToHead(matchId: String): Any?
}
