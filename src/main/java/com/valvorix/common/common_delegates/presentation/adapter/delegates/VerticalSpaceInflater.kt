/*
 * Inflates a layout resource with the parent's context, unattached, so it gets the parent's layout
 * params type.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object VerticalSpaceInflater {

    fun inflateView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
