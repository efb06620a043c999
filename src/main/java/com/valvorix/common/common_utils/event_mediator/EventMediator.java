package com.valvorix.common.common_utils.event_mediator;

import kotlin.coroutines.Continuation;

import com.valvorix.common.common_models.domain.event.Event;

public interface EventMediator {
    /**
     * Suspend function compiled with an explicit Continuation parameter.
     */
    Object emit(Event event, Continuation continuation);

    /**
     * With no event names the filtering is left to the implementation.
     */
    kotlinx.coroutines.flow.c observeEvents(String... eventNames);
}
