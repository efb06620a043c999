/*
 * Answers asynchronously whether content should be blocked right now.
 */
package com.valvorix.common.common_utils.content_blocker

/**
 * Suspend check; the result comes back once the check completes.
 */
interface ContentBlocker {

    suspend fun isContentBlocked(): Boolean
}
