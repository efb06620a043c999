/*
 * Context helpers that copy plain text to the clipboard and walk wrapped contexts to find the
 * hosting AppCompatActivity.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import com.valvorix.common.common_models.domain.extensions.identity

/**
 * Sets the text as the primary clip with an empty label.
 */
fun Context.copyToClipboard(text: String) {
    (identity(getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("", text))
}

fun Context.findActivity(): AppCompatActivity? {
    var context: Context? = this
    // Unwraps ContextWrapper layers through baseContext until an AppCompatActivity turns up;
    // reaching a non-wrapper context ends the walk with null.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
