/*
 * Callable that sets the held view back to enabled when invoked.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View

internal class SingleClickReenable(private val view: View) : Function0<Unit> {
    override fun invoke() {
        view.isEnabled = true
    }
}
