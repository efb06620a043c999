/*
 * Inflates the given layout resource into a View using the parent's context. The view is not
 * attached; the parent only supplies layout parameters.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object TableTeamFooterCreateView : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layout: Int) = inflateView(parent = parent, layout = layout)

    private fun inflateView(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
}
