/*
 * Shortens a count for display: counts from a thousand up are divided by a thousand, a million or
 * a billion and followed by a string resource fetched through the caller's getString, while
 * smaller counts print unchanged.
 */
package com.valvorix.common.common_ui.presentation

import com.valvorix.common.common_strings.R
import java.util.Locale

object CountFormatter {
    private fun formatFloat(value: Float): String {
        // Whole quotients drop the decimal, so 2000 gives "2" but 2500 gives "2.5".
        return if (value % 1 == 0f) {
            value.toInt().toString()
        } else {
            String.format(Locale.US, "%.1f", value)
        }
    }

    fun formatCount(getString: (id: Int) -> String, count: Long): String {
        return if (count >= 1_000_000_000L) {
            "${formatFloat(count / 1_000_000_000f)} ${getString(R.string.p0)}"
        } else if (count >= 1_000_000L) {
            "${formatFloat(count / 1_000_000f)} ${getString(R.string.C5)}"
        } else if (count >= 1_000L) {
            "${formatFloat(count / 1_000f)} ${getString(R.string.Z9)}"
        } else {
            count.toString()
        }
    }
}
