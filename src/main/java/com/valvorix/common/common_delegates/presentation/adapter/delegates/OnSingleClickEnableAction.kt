/*
 * Re-enables the view. SingleClickListener posts this 500 ms after disabling the view on a click.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View

internal class OnSingleClickEnableAction(private val view: View) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}
