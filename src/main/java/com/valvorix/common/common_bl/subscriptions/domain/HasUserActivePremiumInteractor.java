package com.valvorix.common.common_bl.subscriptions.domain;

import kotlin.coroutines.Continuation;

public interface HasUserActivePremiumInteractor {

    Object execute(boolean forceRefresh, Continuation continuation);

    abstract class DefaultImpls {
        // Calls execute, using false for the flag when bit 0 of the mask is set.
        public static Object executeWithDefaults(HasUserActivePremiumInteractor interactor, boolean forceRefresh, Continuation continuation, int mask, Object superCall) {
            // Only direct calls are supported; a non-null superCall always throws
            // UnsupportedOperationException.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Example: mask 1 with forceRefresh true calls execute(false); mask 0 keeps true.
            return interactor.execute((mask & 1) != 0 ? false : forceRefresh, continuation);
        }
    }
}
