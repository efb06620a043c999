/*
 * Answers whether dark mode is on by asking the app component's detector, when both exist.
 */
package com.valvorix.common.common_utils.ui.dark_mode

import com.valvorix.common.common_utils.di.AppComponentHolder

fun isDarkModeEnabled(): Boolean {
    // With no app component yet, or no detector in it, the answer falls back to light mode
    // instead of failing.
    return AppComponentHolder.getInstance()?.darkModeDetector?.isDarkMode() ?: false
}
