package com.valvorix.common.common_bl.admin.domain;

import kotlin.coroutines.Continuation;

public interface StatusUseCase {

    /**
     * Suspend call keyed by content id.
     */
    Object execute(String contentId, Continuation $completion);


}
