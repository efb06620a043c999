package com.valvorix.feature.feature_profile.domain.interactor.discussions;

import kotlin.coroutines.Continuation;

public interface DiscussionsInteractor {

    /**
     * Applies Kotlin default arguments for execute.
     */
    abstract class Defaults {
        // Bit 0 of the mask marks str as omitted, in which case it defaults to an empty string.
        public static Object execute(DiscussionsInteractor discussionsInteractor, String str, Continuation continuation, int i, Object obj) {
            // A non-null marker signals an unsupported super call with defaults.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // With bit 0 set, any passed str is replaced, so mask 1 always queries with "".
            if ((i & 1) != 0) {
                str = "";
            }
            return discussionsInteractor.execute(str, continuation);
        }
    }

    /**
     * Suspending call; the result is returned through the continuation.
     */
    Object execute(String str, Continuation continuation);
}
