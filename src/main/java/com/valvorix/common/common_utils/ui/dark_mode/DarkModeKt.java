package com.valvorix.common.common_utils.ui.dark_mode;

import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.di.AppComponentHolder;

public abstract class DarkModeKt {
    public static final boolean isDarkModeEnabled() {
        DarkModeDetector darkModeDetector;
        AppComponent inst = AppComponentHolder.Companion.getInst();
        // With no app component yet, or no detector in it, the answer falls back to light mode
        // instead of failing.
        if (inst == null || (darkModeDetector = inst.getDarkModeDetector()) == null) {
            return false;
        }
        return darkModeDetector.isDarkMode();
    }
}
