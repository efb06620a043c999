package com.valvorix.common.common_bl.admin.domain;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.vote.VoteResult;
import kotlin.coroutines.Continuation;

public interface VoteUseCase {

    /**
     * Suspend call: returns either the result or a suspension marker that resumes through the
     * continuation.
     */
    Object execute(
            String contentId,
            VoteResult vote,
            ContentType type,
            int duration,
            Continuation $completion
    );

    /**
     * Bridge used when callers omit the duration argument.
     */
    public abstract class VoteUseCaseDefaults {
        // Uses a duration of 5 when bit 3 of the mask marks it as omitted.
        public static Object execute$default(VoteUseCase useCase, String contentId, VoteResult vote, ContentType type, int duration, Continuation $completion, int mask, Object handler) {
            // A non-null handler means a super call with defaults, which is not supported and
            // always throws.
            if (handler != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");

            // Mask value 8 is bit 3, the fourth argument, duration. A set bit replaces the given
            // value with 5. For example, mask 8 with duration 0 runs with duration 5.
            if ((mask & 8) != 0)
                duration = 5;

            return useCase.execute(contentId, vote, type, duration, $completion);
        }
    }
}
