package com.valvorix.common.common_models.domain.event

/**
 * App-wide event that is only its type, with no payload.
 */
data class NamedEvent(override val type: String) : Event
