package com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valvorix.feature.feature_profile.databinding.ProfileEditBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Detects a press held on a view to reveal a hidden request dialog.
 *
 * Attaches a touch listener that starts a 5-second timer on press and cancels it on release.
 * If held until the timer fires, shows an AlertDialog; confirming it with an empty input
 * invokes the request callback.
 */
class HiddenSettingRequestUIController {
    private var timerJob: Job? = null

    fun attach(watchingView: View, lifecycleOwner: LifecycleOwner, onRequested: () -> Unit) {
        watchingView.setOnTouchListener { _, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> startTimer(
                    context = watchingView.context,
                    scope = lifecycleOwner.lifecycleScope,
                    onRequested = onRequested
                )

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> timerJob?.cancel()
            }

            true
        }
    }

    private fun showRequestDialog(context: Context, onRequested: () -> Unit) {
        val dialogBinding = ProfileEditBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(dialogBinding.root).show()
        dialogBinding.saveButton.setOnClickListener {
            if (dialogBinding.inputField.text.toString().trim().isEmpty()) {
                onRequested()
            }
            dialog.dismiss()
        }
    }

    private fun startTimer(context: Context, scope: CoroutineScope, onRequested: () -> Unit) {
        timerJob?.cancel()
        timerJob = scope.launch {
            delay(TIMER_DURATION_MS)
            showRequestDialog(context, onRequested)
        }
    }

    companion object {
        private const val TIMER_DURATION_MS = 5000L // 5 seconds
    }
}
