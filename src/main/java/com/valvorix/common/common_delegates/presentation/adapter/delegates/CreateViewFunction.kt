/*
 * Inflates a layout resource into a new view using the parent's context, for adapter delegates
 * that create their rows from a layout id.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object CreateViewFunction : (ViewGroup, Int) -> View {
    override fun invoke(
        parent: ViewGroup,
        layoutRes: Int,
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        // Passing attachToRoot false applies the parent's LayoutParams but returns the view
        // unattached, leaving the caller to add it.
        return inflater.inflate(layoutRes, parent, false)
    }
}
