package com.valvorix.common.common_utils.screens_counter;

import kotlin.coroutines.Continuation;

public interface ScreensCounter {

    public static abstract class ScreensCounterDefaults {
        /**
         * Default-argument bridge: a non-null handler means a super call, which is refused; bit 1
         * of mask defaults flag to false.
         */
        public static Object screenShown$default(ScreensCounter screensCounter, boolean flag, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: screenShown");
            }
            if ((mask & 1) != 0) {
                flag = false;
            }
            return screensCounter.screenShown(flag, continuation);
        }
    }

    void reset();

    /**
     * Suspend call; flag defaults to false when called through the defaults bridge.
     */
    Object screenShown(boolean flag, Continuation continuation);

    kotlinx.coroutines.flow.c observeScreens(boolean flag);
}
