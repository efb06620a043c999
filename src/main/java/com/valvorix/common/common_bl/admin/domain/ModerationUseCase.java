package com.valvorix.common.common_bl.admin.domain;

import com.valvorix.common.common_models.domain.ContentType;
import kotlin.coroutines.Continuation;

public interface ModerationUseCase {

    /**
     * Suspend call whose result arrives via the continuation.
     */
    Object execute(
            String contentId,
            String reason,
            ContentType type,
            Continuation $completion
    );
}
