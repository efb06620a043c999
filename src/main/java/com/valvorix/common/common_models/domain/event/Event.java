package com.valvorix.common.common_models.domain.event;

/**
 * Implementations expose a type string that callers can branch on.
 */
public interface Event {

    String getType();
}
