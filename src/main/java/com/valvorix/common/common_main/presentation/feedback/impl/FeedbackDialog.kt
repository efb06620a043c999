/*
 * Shows a text-input dialog over a resumed AppCompatActivity and hands the typed text to a
 * callback when the send button is pressed. show checks the context and the stored dialog, then
 * showDialog inflates the form, attaches a keyboard listener to the input field, creates and shows
 * an AlertDialog, stores it and wires the click and text listeners. The stored dialog is what both
 * buttons dismiss after hiding the keyboard. The send button's enabled state follows the input
 * length on every text change.
 */
package com.valvorix.common.common_main.presentation.feedback.impl

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.valvorix.common.common_main.databinding.InputFormBinding
import com.valvorix.common.common_main.presentation.feedback.FeedbackDialogLauncher
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboardDeferred
import java.util.concurrent.atomic.AtomicReference

class FeedbackDialog : FeedbackDialogLauncher {
        /**
         * Last dialog shown by this instance; it is never cleared, so after dismissal isShowing is
         * false and show may open a new one.
         */
        private var dialog: Dialog? = null

        override fun show(
            context: Context,
            onSendClick: (String) -> Unit,
            onShown: () -> Unit,
        ) {
            // A non-AppCompatActivity context, or a dialog still on screen, makes the call a
            // silent no-op, and onShown is not invoked.
            if (context !is AppCompatActivity || dialog?.isShowing == true) return
            // When the activity is below RESUMED nothing is shown and onShown is not called.
            if (context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                this.showDialog(context, onSendClick)
                onShown()
            }
        }

        private fun showDialog(
            context: Context,
            onSendClick: (String) -> Unit,
        ) {
            val binding = this.inflateBinding(context)
            val builder = AlertDialog.Builder(context)
            // The listener is added before the view is attached, so its attach callback fires when
            // the dialog is shown.
            installAttachListener(binding)
            val configuredDialog = builder.setView(binding.root).create()
            configuredDialog.show()
            this.dialog = configuredDialog
            // Listeners are bound after show() on the same binding whose root is the dialog's
            // view, so they act on the visible widgets.
            bindListeners(binding, onSendClick)
        }

        private fun inflateBinding(context: Context): InputFormBinding {
            val inflater = LayoutInflater.from(context)
            return InputFormBinding.inflate(inflater)
        }

        private fun installAttachListener(binding: InputFormBinding) {
            // Shared by the attach and detach callbacks so that detach can cancel the runnable
            // that attach posted.
            val pendingRunnable = AtomicReference<Runnable?>()
            binding.inputField.addOnAttachStateChangeListener(AttachStateListener(pendingRunnable))
        }

        private fun bindListeners(
            binding: InputFormBinding,
            onSendClick: (String) -> Unit,
        ) {
            this.watchInput(binding)
            binding.imageView.setOnClickListener { onCancelClick(binding) }
            binding.actionButton.setOnClickListener { onSendButtonClick(binding, onSendClick) }
        }

        private fun watchInput(binding: InputFormBinding) {
            binding.inputField.addTextChangedListener(InputLengthWatcher(binding))
        }

        private fun onCancelClick(binding: InputFormBinding) {
            binding.inputField.hideKeyboard()
            dialog?.dismiss()
        }

        private fun onSendButtonClick(
            binding: InputFormBinding,
            onSendClick: (String) -> Unit,
        ) {
            binding.inputField.hideKeyboard()
            // The text is read before dismiss so the callback always receives what was typed.
            onSendClick(binding.inputField.text.toString())
            dialog?.dismiss()
        }

        private class AttachStateListener(
            private val pendingRunnable: AtomicReference<Runnable?>,
        ) : View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(v: View) {
                val runnable = Runnable { hideKeyboardLater(v) }
                pendingRunnable.set(runnable)
                // Posting delays the deferred keyboard hide until after the current attach pass
                // completes.
                v.post(runnable)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Drops the posted runnable if it has not run yet, so it never runs after the view
                // has left the window.
                pendingRunnable.get()?.let { v.removeCallbacks(it) }
                v.hideKeyboard()
            }

            private fun hideKeyboardLater(v: View) {
                v.hideKeyboardDeferred()
            }
        }

        private class InputLengthWatcher constructor(
            private val binding: InputFormBinding,
        ) : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Enables send only for 15 to 110 characters inclusive: 14 disables it, 15 and 110
                // enable it, 111 disables it; a null s gives a null length, which is not in the
                // range.
                binding.actionButton.isEnabled = s?.length in 15..110
            }
        }
    }
