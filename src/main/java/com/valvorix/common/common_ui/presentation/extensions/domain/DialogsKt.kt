/*
 * Builds AlertDialogs from inflated binding layouts. In these layouts, firstText holds the body
 * and secondText holds the title. Each factory wraps the binding root in a dialog, fills in the
 * texts and wires the buttons. It returns the dialog without showing it, so the caller must call
 * show(). Listeners are captured in the click handlers and run when the matching button is
 * pressed.
 */
package com.valvorix.common.common_ui.presentation.extensions.domain

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.databinding.ButtonWithTextPairBinding
import com.valvorix.common.common_ui.databinding.ButtonWithTextsBinding
import com.valvorix.common.common_ui.databinding.ButtonsCheckBoxBinding
import com.valvorix.common.common_ui.databinding.TwoButtonsTwoTextsBinding
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

fun Context.createDefaultDialog(
    title: String,
    text: String,
    positiveAnswerText: String = getString(R.string.dialog_positive_answer),
    negativeAnswerText: String = getString(R.string.dialog_negative_answer),
    positiveAnswerListener: () -> Unit,
    negativeAnswerListener: () -> Unit = { },
    cancelable: Boolean = false,
): AlertDialog {
    val binding = TwoButtonsTwoTextsBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(cancelable)
        .create()
    // The body view is shown only when the body text is non-empty.
    binding.firstText.setViewVisibility(text.isNotEmpty())
    binding.secondText.text = title
    binding.firstText.text = text
    // The negative answer sits on the first button and the positive answer on the second.
    binding.firstButton.text = negativeAnswerText
    binding.secondButton.text = positiveAnswerText
    // The listener runs before dismiss, so it still sees the dialog while it is open.
    binding.firstButton.setOnClickListener {
        negativeAnswerListener.invoke()
        dialog.dismiss()
    }
    binding.secondButton.setOnClickListener {
        positiveAnswerListener.invoke()
        dialog.dismiss()
    }
    return dialog
}

fun Context.createOneButtonDialog(
    title: String,
    text: String,
    answerText: String = getString(R.string.dialog_default_answer),
    answerListener: () -> Unit = { },
    cancelable: Boolean = true,
): AlertDialog {
    val binding = ButtonWithTextPairBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(cancelable)
        .create()
    binding.secondText.text = title
    binding.firstText.text = text
    binding.button.text = answerText
    // The button only dismisses the dialog. answerListener is tied to dismissal instead, so with
    // the default cancelable = true it also runs after back or outside-touch cancels, because a
    // cancel dismisses the dialog.
    binding.button.setOnClickListener { dialog.dismiss() }
    dialog.setOnDismissListener { answerListener.invoke() }
    return dialog
}

fun Context.createCheckboxDialog(
    title: String,
    text: String,
    repeatNextTimes: (Boolean) -> Unit,
    answerListener: (() -> Unit)? = null,
): AlertDialog {
    val binding = ButtonsCheckBoxBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()
    binding.secondText.text = title
    binding.firstText.text = text
    // With a listener, the second button confirms: it dismisses, runs the listener, then reports
    // the checkbox state. The first button is made visible and only reports the checkbox. Without
    // a listener, only the second button is wired, and the first keeps the visibility the layout
    // gives it.
    if (answerListener != null) {
        binding.secondButton.setOnClickListener {
            dialog.dismiss()
            answerListener.invoke()
            repeatNextTimes.invoke(binding.checkBox.isChecked)
        }
        binding.firstButton.setViewVisibility(true)
        binding.firstButton.setOnClickListener {
            // Closing by back or outside touch wires no callback, so repeatNextTimes is not called
            // in that case.
            dialog.dismiss()
            repeatNextTimes.invoke(binding.checkBox.isChecked)
        }
    } else {
        binding.secondButton.setOnClickListener {
            dialog.dismiss()
            repeatNextTimes.invoke(binding.checkBox.isChecked)
        }
    }
    return dialog
}

fun Context.createOpenSettingsDialog(
    openSettingsListener: () -> Unit,
): AlertDialog {
    val binding = ButtonWithTextsBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()
    // The dialog's texts come from the layout itself. Only the button is wired, and it runs the
    // listener before dismissing.
    binding.button.setOnClickListener {
        openSettingsListener.invoke()
        dialog.dismiss()
    }
    return dialog
}
