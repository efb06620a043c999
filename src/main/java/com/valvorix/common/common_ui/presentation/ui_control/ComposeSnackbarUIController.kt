/*
 * Holds one snackbar text in a StateFlow that Compose reads through getState; showMessage runs a
 * timed clear, show, clear sequence.
 */
package com.valvorix.common.common_ui.presentation.ui_control

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ComposeSnackbarUIController {

    private var messageJob: Job? = null
    private val messageFlow = MutableStateFlow("")

    @Composable
    fun getState(): State<String> {
        return messageFlow.collectAsState()
    }

    fun showMessage(text: String, lifecycleOwner: LifecycleOwner) {
        // Cancelling the old job stops its final reset from clearing the new message early.
        messageJob?.cancel()
        messageJob = lifecycleOwner.lifecycleScope.launch {
            // Clearing first, then waiting 300 ms, lets a repeated identical text still register,
            // because StateFlow ignores equal values.
            messageFlow.value = ""
            delay(300L)
            messageFlow.value = text
            delay(2000L)
            messageFlow.value = ""
        }
    }
}
