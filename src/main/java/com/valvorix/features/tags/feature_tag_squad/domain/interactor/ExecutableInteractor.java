/*
 * Declares a coroutine execute call that takes a user id plus an optional id and type, with a
 * static helper that sets omitted optional arguments to null and forwards to the instance.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor;

import kotlin.coroutines.Continuation;

public interface ExecutableInteractor {
    Object execute(String userId, String id, Integer type, Continuation $completion);

    public static abstract class ExecuteDefaults {
        // Bits 2 and 4 of the mask mark the omitted id and type arguments, which default to null.
        public static Object execute$default(ExecutableInteractor executableInteractor, String userId, String id, Integer type, Continuation continuation, int mask, Object superCall) {
            // Any non-null superCall is rejected, so the helper only dispatches through the given
            // interface instance.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            if ((mask & 2) != 0) {
                id = null;
            }
            if ((mask & 4) != 0) {
                type = null;
            }
            // Mask bit 1 is never checked, so userId always passes through unchanged.
            return executableInteractor.execute(userId, id, type, continuation);
        }
    }
}
