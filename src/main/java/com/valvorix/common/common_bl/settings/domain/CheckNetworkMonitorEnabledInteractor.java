package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface CheckNetworkMonitorEnabledInteractor {

    /**
     * Suspend-style call: the result is returned directly or delivered later through the
     * continuation.
     */
    Object loadSettings(Continuation continuation);
}
