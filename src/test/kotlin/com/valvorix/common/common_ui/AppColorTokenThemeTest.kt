/*
 * Checks that a theme colour token resolves to its light colour resource by default and to its
 * dark one under the night qualifier. It does this by composing a screen that records the colour
 * the token answered. It also checks that parseHexColor turns a six-digit hex string into an
 * opaque ARGB int.
 */
package com.valvorix.common.common_ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.extensions.parseHexColor
import compose.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppColorTokenThemeTest {

    // Composes a screen that reads the accent token and answers the colour it was given.
    private fun accentShown(): Int {
        // A fresh activity on each call, so the second call composes under whatever configuration
        // the qualifiers set at that moment.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Written only from inside setContent, so a 0 here would mean the content never composed.
        var shown = 0
        activity.setContentView(
            ComposeView(activity).apply { setContent { shown = AppTheme.accent.getColor().toArgb() } },
            ViewGroup.LayoutParams(100, 100),
        )
        return shown
    }

    @Test
    fun aThemeColourIsItsLightValueInLightModeAndItsDarkValueInDarkMode() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getColor(AppTheme.accent.lightColorRes), accentShown())

        // The '+' adds night to the current qualifiers instead of replacing them, so the next
        // activity reads the night colour resources.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(context.getColor(AppTheme.accent.darkColorRes), accentShown())
    }

    // A three-digit colour is no form Color.parseColor reads, so it answers the 0 fallback.
    @Test
    fun aShortHexColourAnswersTheZeroFallback() {
        assertEquals(0, parseHexColor("#fff"))
        // Six digits with no '#' still parses, as opaque: alpha FF goes in front, giving
        // 0xFF112233. That literal is a Long, so toInt() is needed to compare it with the Int
        // result.
        assertEquals(0xFF112233.toInt(), parseHexColor("112233"))
    }
}
