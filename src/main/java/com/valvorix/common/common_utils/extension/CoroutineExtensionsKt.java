package com.valvorix.common.common_utils.extension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.h;
import kotlinx.coroutines.j0;

public abstract class CoroutineExtensionsKt {
    /**
     * Starts the block in a new scope built from the caller's coroutine context, merged with
     * coroutineContext, and returns the launched job.
     */
    public static final Object launch(CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, Continuation continuation) {
        return h.c(j0.a(continuation.getContext()), coroutineContext, coroutineStart, block);
    }

    /**
     * Default-argument bridge: bit 1 of mask selects an empty context, bit 2 selects DEFAULT
     * start; handler is ignored.
     */
    public static Object launch$default(CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, Continuation continuation, int mask, Object handler) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return launch(coroutineContext, coroutineStart, block, continuation);
    }
}
