/*
 * Pairs an enabled flag with a count that defaults to zero, both private.
 */
package com.valvorix.common.common_models.domain.content_subscriptions

class CountedFlag(
    private val enabled: Boolean,
    private val count: Int = 0
)
