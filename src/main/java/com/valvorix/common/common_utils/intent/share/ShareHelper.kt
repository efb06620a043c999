/*
 * Wraps text in a plain-text send intent and shows it in the system chooser.
 */
package com.valvorix.common.common_utils.intent.share

import android.content.Context
import android.content.Intent

/**
 * Shares plain text, such as a link, through the system share sheet.
 */
object ShareHelper {

    /**
     * The text goes in EXTRA_TEXT, and the chooser is given no title, so the system picks its own
     * heading.
     */
    fun share(context: Context, text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The chooser is started from a context that may not be an activity.
        val chooser = Intent.createChooser(sendIntent, null)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
