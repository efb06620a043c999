package com.valvorix.common.common_bl.admin.domain;

import kotlin.coroutines.Continuation;

public interface ReportUseCase {

    /**
     * Duration is forwarded as given, without range checks.
     */
    Object execute(String contentId, int duration, Continuation $completion);
}
