/*
 * Forwards each finished edit of the text to a string callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.text.Editable
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener

class CommentTextWatcher internal constructor(private val textChanged: (String) -> Unit) :
    TextWatcherListener {
    override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes an empty string, so callers never see null.
        textChanged.invoke(editable?.toString() ?: "")
    }
}
