package com.valvorix.common.common_utils.result_handler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ResultHandler {
    /**
     * Suspend entry point that runs block and returns its handled result through the Continuation.
     */
    Object handle(Function2 block, Continuation continuation);
}
