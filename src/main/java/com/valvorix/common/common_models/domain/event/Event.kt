/*
 * Single-property contract implemented by DomainEvent and NamedEvent, both data classes.
 */
package com.valvorix.common.common_models.domain.event

/**
 * Implementations expose a type string that callers can branch on.
 */
interface Event {

    val type: String
}
