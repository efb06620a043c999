/*
 * Reports whether dark mode is on and accepts Resources through applyResources.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode;

import android.content.res.Resources;

public interface DarkModeDetector {

    boolean isDarkMode();

    void applyResources(Resources resources);
}
