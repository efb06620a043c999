package com.valvorix.common.common_main.presentation.feedback

import android.content.Context

/** Shows the feedback form and hands on the text the user sends. */
interface FeedbackDialogLauncher {
    fun show(
        context: Context,
        onSendClick: (String) -> Unit,
        onShown: () -> Unit,
    )
}
