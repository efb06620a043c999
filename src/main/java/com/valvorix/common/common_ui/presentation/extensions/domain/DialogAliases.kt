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

/** A confirm dialog: cancel runs onNegative, confirm runs onPositive. */
fun Context.createConfirmDialog(
    title: String,
    message: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit = {},
    cancelable: Boolean = false,
): AlertDialog = createDefaultDialog(
    title = title,
    text = message,
    positiveAnswerListener = onPositive,
    negativeAnswerListener = onNegative,
    cancelable = cancelable,
)

/** A confirmation dialog with its own button texts; okListener runs on confirm. */
fun Context.createConfirmationDialog(
    title: String,
    message: String,
    okText: String,
    cancelText: String,
    okListener: () -> Unit,
    cancelable: Boolean = false,
): AlertDialog = createDefaultDialog(
    title = title,
    text = message,
    positiveAnswerText = okText,
    negativeAnswerText = cancelText,
    positiveAnswerListener = okListener,
    cancelable = cancelable,
)

/** An information dialog with one button; onPositive runs when it closes. */
fun Context.createInfoDialog(
    title: String,
    message: String,
    buttonText: String = getString(R.string.dialog_default_answer),
    onPositive: () -> Unit = {},
): AlertDialog = createOneButtonDialog(
    title = title,
    text = message,
    answerText = buttonText,
    answerListener = onPositive,
)

/** A dialog that explains something; onClose runs when it closes. */
fun Context.createDescriptionDialog(
    title: String,
    message: String,
    onClose: () -> Unit = {},
): AlertDialog = createOneButtonDialog(title = title, text = message, answerListener = onClose)
