/*
 * Start/stop controlled detector whose events are exposed as a raw Flow.
 */
package com.valvorix.common.common_utils.detectiton.shake_detector;

import kotlinx.coroutines.flow.Flow;

public interface ShakeDetector {

    void start();

    void stop();

    Flow getShakeEvents();
}
