/*
 * A callback that does nothing when invoked, so every call is ignored.
 */
package com.valvorix.common.common_ui.presentation.compose.common

internal object CommonViewsErrorDataClosure : () -> Unit {
    override fun invoke() {}
}
