/*
 * Adapts a dismiss callback into a click handler; invoking it simply forwards the call.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

internal class CloseIconAction(
    private val onBottomDialogDismiss: () -> Unit,
) : Function0<Unit> {
    override fun invoke () {
        onBottomDialogDismiss.invoke()
    }
}
