package com.valvorix.common.common_ui.presentation.extensions.domain

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.valvorix.common.common_strings.R

/*
 * The names the screens use for the dialogs of DialogsKt.
 */

/** A two-button dialog (cancel, then confirm); positiveButtonClick runs on confirm. */
fun Context.createTwoButtonDialog(
    title: String,
    content: String,
    positive: String = getString(R.string.dialog_positive_answer),
    negative: String = getString(R.string.dialog_negative_answer),
    positiveButtonClick: () -> Unit = {},
    cancelable: Boolean = false,
): AlertDialog = createDefaultDialog(
    title = title,
    text = content,
    positiveAnswerText = positive,
    negativeAnswerText = negative,
    positiveAnswerListener = positiveButtonClick,
    cancelable = cancelable,
)

/** Shows the dialog that offers to open the system settings; openSettingsListener opens them. */
fun Context.showDialog(openSettingsListener: () -> Unit): Dialog =
    createOpenSettingsDialog(openSettingsListener).also { it.show() }
