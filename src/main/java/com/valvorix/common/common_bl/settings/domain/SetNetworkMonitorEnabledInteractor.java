package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface SetNetworkMonitorEnabledInteractor {

    /**
     * enabled is the new value; completion arrives via the return or the continuation.
     */
    Object updateSetting(boolean enabled, Continuation continuation);
}
