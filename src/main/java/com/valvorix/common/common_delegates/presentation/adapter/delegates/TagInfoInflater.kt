/*
 * Returns a LayoutInflater taken from the parent's context, used to inflate tag rows.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object TagInfoInflater {

    fun createInflater(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
