/*
 * Function object that enables the view again after a click has disabled it.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View

class TableButtonEnableAction(private val view: View) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}
