package com.valvorix.common.common_models.domain.event

/**
 * App-wide event of the given type carrying a payload; observers pick events by type and cast the
 * payload themselves.
 */
data class DomainEvent(
    override val type: String,
    val payload: Any? = null,
) : Event
